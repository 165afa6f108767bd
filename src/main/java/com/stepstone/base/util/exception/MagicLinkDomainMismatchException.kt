/*
 * Fixed-message IllegalArgumentException: magic link domain differs from the selected country.
 */
package com.stepstone.base.util.exception

class MagicLinkDomainMismatchException : IllegalArgumentException(
    "Magic link has a different domain than the currently selected country in the app."
)
