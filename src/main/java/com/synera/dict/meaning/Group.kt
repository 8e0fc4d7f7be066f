/*
 * Base class carrying an integer type code; Meaning subclasses it with 1.
 */
package com.synera.dict.meaning

open class Group(
    val type: Int
)
