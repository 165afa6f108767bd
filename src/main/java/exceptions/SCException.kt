/*
 * Sets the cause only when one is given; a null cause leaves it unset.
 */
package exceptions

import storage.exception.FileSaveException

/**
 * Base of the app's request errors; the volley error, when there is one, is the cause.
 */
open class SCException(cause: Throwable?) : FileSaveException() {
    init {
        if (cause != null) initCause(cause)
    }
}
