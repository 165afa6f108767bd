/*
 * Marks a remote config fetch trace. recordFetchStart opens the trace named remote_config_fetch,
 * and each of the three result methods writes the same remote_config_fetch_result attribute with
 * fail, success or timeout. Nothing here stops the trace.
 */
package com.stepstone.base.util.firebaseperformance

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper

import javax.inject.Inject

import od.PerformanceTrace

class SCRemoteConfigFetchTrace @Inject constructor(
    firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) : PerformanceTrace(firebasePerformanceApiWrapper) {

    fun recordFetchStart() {
        start("remote_config_fetch")
    }

    fun recordFetchFailure() {
        putAttribute("remote_config_fetch_result" to "fail")
    }

    fun recordFetchSuccess() {
        putAttribute("remote_config_fetch_result" to "success")
    }

    fun recordFetchTimeout() {
        putAttribute("remote_config_fetch_result" to "timeout")
    }
}
