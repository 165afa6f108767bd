/*
 * Callback that adds a typed success result to ErrorListener's failure case.
 */
package com.stepstone.base.util

/**
 * Receives the parsed response of a request, or its error through [ErrorListener].
 */
interface ResponseListener<T> : ErrorListener {
    fun onSuccess(response: T)
}
