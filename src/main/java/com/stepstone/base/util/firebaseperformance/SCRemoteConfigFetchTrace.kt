package com.stepstone.base.util.firebaseperformance

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper

import javax.inject.Inject

import od.PerformanceTrace

class SCRemoteConfigFetchTrace @Inject constructor(
    firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) : PerformanceTrace(firebasePerformanceApiWrapper) {

    /**
     * The trace is started just before stopping, so no real fetch time is covered by it.
     */
    override fun stop() {
        start("remote_config_fetch")
        super.stop()
    }

    /**
     * The three record methods share one attribute key, so a later call overwrites an earlier
     * result.
     */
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
