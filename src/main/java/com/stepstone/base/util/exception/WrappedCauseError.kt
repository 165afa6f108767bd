package com.stepstone.base.util.exception

/**
 * Wraps any Throwable in an Error, which catch blocks for Exception skip.
 */
class WrappedCauseError(cause: Throwable) : Error(cause)
