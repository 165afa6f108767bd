/*
 * Fixed-message IllegalArgumentException for a magic link without a token parameter.
 */
package com.stepstone.base.util.exception

class MagicLinkMissingTokenException : IllegalArgumentException(
    "Magic link is missing 'token' query param."
)
