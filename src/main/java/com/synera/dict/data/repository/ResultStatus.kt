/*
 * Two-state outcome flag that ResultWrapper uses to mark success or error.
 */
package com.synera.dict.data.repository

enum class ResultStatus {
  SUCCESS,
  ERROR
}
