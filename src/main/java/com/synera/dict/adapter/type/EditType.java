/*
 * Defines a single view-type constant, TYPE_WORD, with value 0.
 */
package com.synera.dict.adapter.type;

public class EditType {

    public static final int TYPE_WORD = 0;
}
