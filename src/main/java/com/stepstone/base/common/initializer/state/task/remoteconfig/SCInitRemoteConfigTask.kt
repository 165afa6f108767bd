/*
 * Startup task that fetches remote config and times the fetch. After injection, the trace records
 * the fetch start and the initialize stream is subscribed. Either outcome, completion or error,
 * activates config and experiments and finishes the task before the trace is closed. Completion
 * records success or failure from its boolean, while any error is recorded as a timeout.
 */
package com.stepstone.base.common.initializer.state.task.remoteconfig

import android.annotation.SuppressLint
import app.scope2.ScopeManager
import app.task.StartupTask
import com.stepstone.base.util.SCFirebaseABCExperimentUtil
import com.stepstone.base.util.firebaseperformance.SCRemoteConfigFetchTrace
import com.stepstone.base.util.remoteconfig.SCRemoteConfigUtil
import logging.Logger
import toothpick.ktp.delegate.eagerInject

internal class SCInitRemoteConfigTask : StartupTask() {

    private val remoteConfigUtil by eagerInject<SCRemoteConfigUtil>()
    private val firebaseABCExperimentUtil by eagerInject<SCFirebaseABCExperimentUtil>()
    private val trace by eagerInject<SCRemoteConfigFetchTrace>()

    @SuppressLint("CheckResult")
    override fun startTrace() {
        super.startTrace()
        ScopeManager.injectApplication(this)
        trace.recordFetchStart()
        remoteConfigUtil.initialize()
            .subscribe(::onRemoteConfigComplete, ::onRemoteConfigTimeout)
    }

    /**
     * A fetchFinished of false still activates config and finishes the task; only the trace result
     * differs.
     */
    private fun onRemoteConfigComplete(fetchFinished: Boolean) {
        Logger.info("[Remote Config] initialization: COMPLETE")
        activateConfig()
        stopTraceWithResult(fetchFinished)
    }

    /**
     * Any error from the initialize stream is logged and traced as a timeout, whatever its actual
     * cause.
     */
    private fun onRemoteConfigTimeout(throwable: Throwable) {
        Logger.error(throwable, "[Remote Config] initialization: TIMEOUT")
        activateConfig()
        abortTrace()
    }

    /**
     * The finally block makes finishTask run even when refresh throws, so a bad config value
     * cannot stall startup.
     */
    private fun activateConfig() {
        try {
            remoteConfigUtil.refresh()
            firebaseABCExperimentUtil.refreshExperiments()
        } catch (ex: IllegalArgumentException) {
            Logger.logException(ex)
        } finally {
            finishTask()
        }
    }

    private fun stopTraceWithResult(fetchFinished: Boolean) {
        if (fetchFinished) {
            trace.recordFetchSuccess()
        } else {
            trace.recordFetchFailure()
        }
        trace.stop()
    }

    private fun abortTrace() {
        trace.recordFetchTimeout()
        trace.stop()
    }
}
