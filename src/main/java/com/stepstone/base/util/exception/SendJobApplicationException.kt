/*
 * Exception subclass whose message defaults to a fixed text when none is given.
 */
package com.stepstone.base.util.exception

class SendJobApplicationException(message: String = "Could not send job application") : Exception(message)
