/*
 * Subtype of IllegalArgumentException that only passes its message through.
 */
package com.stepstone.base.util.exception

class InvalidArgumentException(message: String) :
    IllegalArgumentException(message)
