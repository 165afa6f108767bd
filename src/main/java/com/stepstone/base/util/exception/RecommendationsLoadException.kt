/*
 * IllegalArgumentException whose message puts a fixed load-failure sentence before the given cause
 * text.
 */
package com.stepstone.base.util.exception

class RecommendationsLoadException(message: String) :
    IllegalArgumentException("User recommendations failed to load. Cause: $message")
