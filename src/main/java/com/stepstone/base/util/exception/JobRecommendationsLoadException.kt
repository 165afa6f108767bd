/*
 * Recommendation load failure, typed as IllegalArgumentException with a fixed prefix.
 */
package com.stepstone.base.util.exception

class JobRecommendationsLoadException(
    message: String,
) : IllegalArgumentException("Job offer recommendations failed to load. Cause: $message")
