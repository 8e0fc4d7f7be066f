/*
 * Runs submitted blocks one at a time, in order, on a single background thread.
 */
package com.synera.dict.data.executor

import java.util.concurrent.Executors

private val IO_EXECUTOR = Executors.newSingleThreadExecutor()

fun ioThread(f: () -> Unit) {
    IO_EXECUTOR.execute(f)
}
