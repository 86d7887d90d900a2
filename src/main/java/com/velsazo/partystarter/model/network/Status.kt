/*
 * The three states of a Resource: loaded, failed or in progress.
 */
package com.velsazo.partystarter.model.network

enum class Status {
  SUCCESS,
  ERROR,
  LOADING
}
