/*
 * Pairs an outcome status with an optional request, a payload of type T and an exception.
 */
package com.synera.dict.data.repository

import com.github.kittinunf.fuel.core.Request

data class ResultWrapper<out T>(
    val request: Request? = null,
    val status: ResultStatus,
    val data: T? = null,
    val error: Exception? = null
)
