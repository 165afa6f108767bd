package com.stepstone.base.util

import com.android.volley.DefaultRetryPolicy

/**
 * A request is tried once, with the given timeout, and never retried.
 */
class SingleAttemptRetryPolicy(initialTimeoutMs: Int) : DefaultRetryPolicy(initialTimeoutMs, 0, 1f)
