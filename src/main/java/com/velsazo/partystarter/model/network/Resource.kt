/*
 * Wraps a value with a load status; each factory fills only the field that fits its status and
 * leaves the others null.
 */
package com.velsazo.partystarter.model.network

/**
 * All three fields are mutable vars, so a shared instance can be changed after it is created.
 */
data class Resource<ResultType>(
  var status: Status,
  var data: ResultType? = null,
  var errorMessage: String? = null
) {

  companion object {
    fun <ResultType> success(data: ResultType): Resource<ResultType> {
      return Resource(
          Status.SUCCESS,
          data,
          null
      )
    }

    fun <ResultType> loading(): Resource<ResultType> {
      return Resource(
          Status.LOADING,
          null,
          null
      )
    }

    fun <ResultType> error(message: String): Resource<ResultType> {
      return Resource(
          Status.ERROR,
          null,
          message
      )
    }
  }
}
