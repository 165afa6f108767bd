/*
 * Callback for a failed request or task, with its optional FileSaveException.
 */
package com.stepstone.base.util

import storage.exception.FileSaveException

/**
 * Receives the failure of a request or task; the error may be null when none was given.
 */
interface ErrorListener {
    fun onError(exception: FileSaveException?)
}
