/*
 * An empty class with no fields, constructors or methods of its own.
 */
package com.synera.dict;

public class DataBindingTriggerClass {
}
