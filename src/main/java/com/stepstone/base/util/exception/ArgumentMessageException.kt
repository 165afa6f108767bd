/*
 * IllegalArgumentException that passes the given message through unchanged.
 */
package com.stepstone.base.util.exception

class ArgumentMessageException(
    message: String,
) : IllegalArgumentException(message)
