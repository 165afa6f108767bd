/*
 * Chooses which analytics trackers receive events and registers them with an SCTrackerManager.
 * Each tracker is injected behind toothpick's Lazy, so only the trackers that are actually added
 * get created by get(), and feature flags decide the optional ones. After all trackers are added,
 * the manager is told to register its referrer listener.
 */
package com.stepstone.base.util.analytics

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import com.stepstone.base.core.tracking.tracker.AdobeAnalyticsTracker
import com.stepstone.base.core.tracking.tracker.FacebookAnalyticsTracker
import com.stepstone.base.core.tracking.tracker.SCAdjustTracker
import com.stepstone.base.core.tracking.tracker.SCCrashlyticsTracker
import com.stepstone.base.core.tracking.tracker.SCFirebaseAnalyticsTracker
import com.stepstone.base.core.tracking.tracker.SCSSATracker
import com.stepstone.base.core.tracking.tracker.SCMelvarelTracker
import com.stepstone.base.core.tracking.tracker.SCTealiumTracker
import javax.inject.Inject
import toothpick.Lazy

class SCTrackerConfigurator @Inject constructor(
        private val featureResolver: FeatureFlags,
        private val crashlyticsTracker: Lazy<SCCrashlyticsTracker>,
        private val adobeAnalyticsTracker: Lazy<AdobeAnalyticsTracker>,
        private val adjustTracker: Lazy<SCAdjustTracker>,
        private val ssaTracker: Lazy<SCSSATracker>,
        private val melvarelTracker: Lazy<SCMelvarelTracker>,
        private val firebaseAnalyticsTracker: Lazy<SCFirebaseAnalyticsTracker>,
        private val facebookAnalyticsTracker: Lazy<FacebookAnalyticsTracker>,
        private val tealiumTracker: Lazy<SCTealiumTracker>) {

    /**
     * Flags are read on each call, so the set of trackers reflects the flag values at that moment.
     * Trackers are added in a fixed order, with Crashlytics and Adobe first and Facebook last.
     */
    fun registerTrackers(trackerManager: SCTrackerManager) {
        trackerManager.addTracker(crashlyticsTracker.get())
        trackerManager.addTracker(adobeAnalyticsTracker.get())

        // Calling get() only inside the branch keeps a disabled tracker from being constructed.
        if (featureResolver.isFeatureEnabled(FeatureFlag.ADJUST_TRACKING)) {
            trackerManager.addTracker(adjustTracker.get())
        }
        if (featureResolver.isFeatureEnabled(FeatureFlag.SSA_TRACKING)) {
            trackerManager.addTracker(ssaTracker.get())
        }
        if (featureResolver.isFeatureEnabled(FeatureFlag.MELVAREL_TRACKING)) {
            trackerManager.addTracker(melvarelTracker.get())
        }
        if (featureResolver.isFeatureEnabled(FeatureFlag.TEALIUM_TRACKING)) {
            trackerManager.addTracker(tealiumTracker.get())
        }

        //always active tracker, no feature flag
        trackerManager.addTracker(firebaseAnalyticsTracker.get())
        if (featureResolver.isFeatureEnabled(FeatureFlag.FACEBOOK_TRACKING)) {
            trackerManager.addTracker(facebookAnalyticsTracker.get())
        }

        // Runs after every addTracker call, once the tracker list is complete.
        trackerManager.registerReferrerListener()
    }
}
