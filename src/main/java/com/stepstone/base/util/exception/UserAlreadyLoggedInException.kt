package com.stepstone.base.util.exception

/**
 * Fixed-message IllegalArgumentException signalling that the user is already logged in.
 */
class UserAlreadyLoggedInException : IllegalArgumentException(
    "User is already logged in!"
)
