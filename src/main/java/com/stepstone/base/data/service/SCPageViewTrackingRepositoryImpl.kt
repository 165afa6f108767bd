/*
 * Reports listing-details events as analytics page views. Every override builds one page-view
 * command from the factory and hands it straight to the tracker manager. No state is kept between
 * calls.
 */
package com.stepstone.base.data.service

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import javax.inject.Singleton
import repository.ListingDetailsView
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCPageViewFactory
) : ListingDetailsView {
    /**
     * Takes no listing data, so the page view depends only on what the factory builds.
     */
    override fun showListing() {
        trackerManager.sendCommand(pageViewFactory.createCompleteProfilePageView())
    }

    override fun hideListing() {
        trackerManager.sendCommand(pageViewFactory.createSmartLockHintPageView())
    }

    override fun showEmpty() {
        trackerManager.sendCommand(pageViewFactory.createSmartLockLoginAccountPageView())
    }

    /**
     * The saved flag goes into the factory as is, so both true and false produce a page view.
     */
    override fun setSaved(saved: Boolean) {
        trackerManager.sendCommand(pageViewFactory.createEmailPrefilledPageView(saved))
    }

    override fun showSimilar() {
        trackerManager.sendCommand(pageViewFactory.createJobAlertPageView())
    }

    /**
     * The apply URL is passed through without checks. An empty string is forwarded like any other
     * value.
     */
    override fun showApplyUrl(applyUrl: String) {
        trackerManager.sendCommand(pageViewFactory.createRecommendedJobsPageView(applyUrl))
    }

    override fun trackApply(listingId: String?, position: Long) {
        // The listing id is forwarded as is, together with the position.
        trackerManager.sendCommand(pageViewFactory.createSavedJobsPageView(listingId, position))
    }

    override fun showProgress() {
        trackerManager.sendCommand(pageViewFactory.createHomePageView())
    }

    override fun hideProgress() {
        trackerManager.sendCommand(pageViewFactory.createSignInPageView())
    }

    override fun showRetry() {
        trackerManager.sendCommand(pageViewFactory.createSettingsPageView())
    }

    /**
     * Like trackApply, this passes a possibly null id and the position straight through. Only the
     * factory method differs.
     */
    override fun trackView(listingId: String?, position: Long) {
        trackerManager.sendCommand(pageViewFactory.createAppliedJobsPageView(listingId, position))
    }

    /**
     * A null title is forwarded to the factory. Nothing here substitutes a default.
     */
    override fun showTitle(title: String?) {
        trackerManager.sendCommand(pageViewFactory.createJobDetailsPageView(title))
    }

    override fun refreshView() {
        trackerManager.sendCommand(pageViewFactory.createSearchPageView())
    }

    /**
     * Each call sends a new command, so repeated dismissals are tracked each time.
     */
    override fun dismiss() {
        trackerManager.sendCommand(pageViewFactory.createSmartLockPageView())
    }

    /**
     * The position is a Long and is passed through unchanged, as in trackView.
     */
    override fun trackSave(listingId: String?, position: Long) {
        trackerManager.sendCommand(pageViewFactory.createViewedJobsPageView(listingId, position))
    }
}
