/*
 * Base Android application that runs a fixed startup sequence in onCreate and also acts as
 * WorkManager's configuration provider. The logger starts first, then a subclass hook, then
 * subclass-provided injection fills the lateinit fields, and only after that come library setup,
 * activity callbacks, Oreo-only defaults and channels, trackers, the global Rx error handler and
 * WebView debugging. Every step after injectDependencies reads injected fields, so moving such a
 * step before injection fails with an uninitialized lateinit property.
 */
package com.stepstone.base.app

import android.annotation.TargetApi
import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import android.webkit.WebView
import androidx.work.Configuration
import androidx.work.WorkerFactory
import app.contracts.FeatureFlags
import app.contracts.NotificationFacade
import app.scope2.ScopeManager
import app.settings.FeatureFlag
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler
import com.stepstone.base.app.lifecycle.SCRecentSearchNotificationHandler
import com.stepstone.base.core.common.os.isAtLeastOreoApi
import com.stepstone.base.util.analytics.SCTrackerConfigurator
import com.stepstone.base.util.analytics.SCTrackerManager
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import logging.Logger
import repository.AppPreferences

abstract class SCBaseApplication : Application(), Configuration.Provider {

    @Inject
    protected lateinit var trackerConfigurator: SCTrackerConfigurator

    @Inject
    protected lateinit var trackerManager: SCTrackerManager

    @Inject
    protected lateinit var recentSearchNotificationHandler: SCRecentSearchNotificationHandler

    @Inject
    protected lateinit var applicationLifecycleHandler: SCApplicationLifecycleHandler

    @Inject
    protected lateinit var workManagerWorkerFactory: WorkerFactory

    @Inject
    protected lateinit var preferencesRepository: AppPreferences

    @Inject
    protected lateinit var featureResolver: FeatureFlags

    @Inject
    protected lateinit var backgroundNotificationService: NotificationFacade

    override fun onCreate() {
        super.onCreate()
        initLogger()
        onBeforeInject()
        // Subclasses must populate every @Inject field here, since all following steps depend on
        // them.
        injectDependencies()
        initLibraries()
        registerRecentSearchCallbacks()
        registerApplicationLifecycleCallbacks()
        // Both guarded steps carry @TargetApi(O), so they run only behind this version check.
        if (isAtLeastOreoApi) {
            applyPreferenceDefaults()
            initBackgroundNotifications()
        }
        initTracker()
        setupRxErrorHandler()
        enableWebViewDebugging()
    }

    private fun initLogger() {
        Logger.initialize()
    }

    open fun enableWebViewDebugging() {
        // The debuggable bit is set only in debuggable builds, so other builds never change the
        // WebView setting; inside, the feature flag decides on or off.
        if ((0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(featureResolver.isFeatureEnabled(FeatureFlag.WEB_CONTENTS_DEBUGGING))
        }
    }

    /**
     * Runs after the logger is ready but before injection, so overrides must not touch the
     * injected fields.
     */
    protected open fun onBeforeInject() {}

    abstract fun injectDependencies()

    open fun initLibraries() {
        ScopeManager.injectApplication(this)
    }

    protected open fun registerRecentSearchCallbacks() {
        registerActivityLifecycleCallbacks(recentSearchNotificationHandler)
    }

    protected open fun registerApplicationLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(applicationLifecycleHandler)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun applyPreferenceDefaults() {
        // Whenever a flag reads false it is set to true, so after each start on Oreo or later both
        // notification preferences are enabled.
        if (!preferencesRepository.isExpiringSavedJobsNotificationEnabled()) {
            preferencesRepository.setExpiringSavedJobsNotificationEnabled(true)
        }
        if (!preferencesRepository.isRecentSearchNotificationEnabled()) {
            preferencesRepository.setRecentSearchNotificationEnabled(true)
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    protected open fun initBackgroundNotifications() {
        backgroundNotificationService.initNotificationChannels()
    }

    open fun initTracker() {
        trackerConfigurator.registerTrackers(trackerManager)
    }

    /**
     * WorkManager builds workers through the injected factory and logs only at ERROR level and
     * above; this must not be requested before injectDependencies has run.
     */
    override fun getWorkManagerConfiguration() = Configuration.Builder()
        .setMinimumLoggingLevel(Log.ERROR)
        .setWorkerFactory(workManagerWorkerFactory)
        .build()

    // Global handler for Rx errors that reach no subscriber
    private fun setupRxErrorHandler() {
        // Routes errors that RxJava cannot deliver to a subscriber into the log instead of
        // RxJava's default handling, which passes them to the thread's uncaught exception handler.
        RxJavaPlugins.setErrorHandler(::logRxError)
    }

    private fun logRxError(e: Throwable) {
        Logger.error(e, "Exception caught in default Rx error handler")
    }
}
