/*
 * Decides what the profile section shows for the current session and keeps it in step with login
 * changes. attachView subscribes a LoginEventListener and detachView disposes it, so updates
 * arrive only while a view is attached. refreshProfileState checks the session directly and also
 * drives the badge repository's onStop and onStart calls, while the listener only switches between
 * hidden, shown and empty details.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import app.listing.view.DetailsView
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.NoOpSubscriber
import repository.LifecycleCallbacks
import app.contracts.FeatureFlags
import app.contracts.StateSource
import mvp.BasePresenter
import tracking.ProfilePageViewTrackingRepository

import toothpick.InjectConstructor

@InjectConstructor
class ProfileSectionPresenter(
    private val sessionUtil: SCSessionUtil,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val profileTabBadgeRepository: LifecycleCallbacks,
    private val pageViewTrackingRepository: ProfilePageViewTrackingRepository,
    private val featureResolver: FeatureFlags
) : BasePresenter<DetailsView>() {

    override fun detachView() {
        super.detachView()
        // Disposed after super.detachView so the subscription from attachView ends; each new
        // attach starts a fresh execution.
        listenForLoginEventUseCase.dispose()
    }

    override fun attachView(mvpView: DetailsView) {
        super.attachView(mvpView)
        listenForLoginEventUseCase.execute(LoginEventListener())
    }

    /**
     * Calls onStop on the badge repository first; a logged-in session then calls onStart through
     * hideBadge and hides details, while a guest gets showDetails if isCompanyVisible is true,
     * otherwise showEmptyDetails.
     */
    fun refreshProfileState() {
        profileTabBadgeRepository.onStop()
        view?.run {
            if (sessionUtil.isLoggedIn()) {
                hideBadge()
                hideDetails()
            } else if (featureResolver.isCompanyVisible()) {
                showDetails()
            } else { showEmptyDetails() }
        }
    }

    /**
     * Handles each login state emission with the same branches as refreshProfileState, minus the
     * badge calls; view?.run skips everything once the view is detached.
     */
    inner class LoginEventListener : NoOpSubscriber<StateSource.State>() {
        override fun onNext(loginEvent: StateSource.State) {
            val loggedIn = loginEvent.enabled
            view?.run {
                if (loggedIn) {
                    hideDetails()
                } else if (featureResolver.isCompanyVisible()) {
                    showDetails()
                } else { showEmptyDetails() }
            }
        }
    }

    private fun hideBadge() {
        profileTabBadgeRepository.onStart()
    }

    fun trackPageView() {
        pageViewTrackingRepository.trackProfilePage()
    }
}
