/*
 * Exposes FirebasePerformance's shared instance for creating named traces and switching
 * performance collection; starting and stopping a returned Trace is left to the caller.
 */
package com.stepstone.base.core.tracking.wrapper

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import javax.inject.Singleton

@Singleton
class SCFirebasePerformanceApiWrapper {
    fun newTrace2(name: String): Trace = FirebasePerformance.getInstance().newTrace(name)
    fun setPerformanceCollectionEnabled(enabled: Boolean) = FirebasePerformance.getInstance().setPerformanceCollectionEnabled(enabled)
}
