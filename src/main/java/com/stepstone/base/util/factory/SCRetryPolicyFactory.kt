/*
 * Singleton-scoped factory that builds a new SingleAttemptRetryPolicy for each initial timeout it
 * is given.
 */
package com.stepstone.base.util.factory

import com.stepstone.base.util.SingleAttemptRetryPolicy
import javax.inject.Singleton

@Singleton
class SCRetryPolicyFactory {

    fun createRetryPolicy(initialTimeoutMs: Int) = SingleAttemptRetryPolicy(initialTimeoutMs)
}
