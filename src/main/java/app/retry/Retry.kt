/*
 * Runs a block repeatedly until one call completes without throwing, logging each failure, and
 * rethrows the last exception once every attempt has failed.
 */
package app.retry

import logging.Logger
import kotlin.properties.Delegates

fun retry(retryCount: Int = 1, operation: () -> Unit) {

    if (retryCount < 1) {
        throw IllegalArgumentException("retryCount must be a positive number. Got: $retryCount")
    }

    var lastException: Exception by Delegates.notNull()

    // The range is inclusive, so retryCount = 1 gives two calls: the first try plus one retry.
    for (i in 0..retryCount) {
        try {
            operation.invoke()
            Logger.instance.debug("Operation succeeded")
            return

        } catch (e: Exception) {
            Logger.instance.warning(e, "Operation failed at retry no. $i")
            lastException = e
        }
    }
    Logger.instance.error("Operation failed even though we tried...")
    throw lastException
}
