/*
 * Wraps a value so that get returns it once and returns null afterwards.
 */
package com.synera.dict.base

class Event<out T>(private val content: T) {

    private var handled = false

    fun get(): T? {
        return if (handled) null else {
            handled = true
            content
        }
    }

}
