/*
 * A named topic that passes 0 to the Group constructor.
 */
package com.synera.dict.meaning

data class Topic(val name: String) : Group(0)
