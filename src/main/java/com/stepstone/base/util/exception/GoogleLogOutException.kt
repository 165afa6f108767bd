/*
 * IllegalStateException for a failed Google log out, with its message prefixed.
 */
package com.stepstone.base.util.exception

class GoogleLogOutException(message: String) : IllegalStateException(
    "Google Log Out failed. Cause: $message"
)
