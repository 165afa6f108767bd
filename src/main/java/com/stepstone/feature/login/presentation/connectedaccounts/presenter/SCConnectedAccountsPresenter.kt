/*
 * Drives the connected-accounts screen for Facebook and Google. When the screen calls showRetry,
 * each provider is checked: its feature flag decides whether that provider's section is shown at
 * all, and its email is shown only if the app session is logged in, the flag is on and that
 * provider's authenticator reports a signed-in user. Otherwise the section is put into the
 * disconnected state. The disconnect handlers each record a tracking event, sign out through
 * AssistedLoginRepository and then grey out the matching section. Every view call uses a nullable
 * view, so calls made while no view is attached are dropped.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.presenter

import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator
import com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator
import com.stepstone.base.util.SCSessionUtil
import app.common.ViewCallback
import app.screening.mvp.ScreeningPresenter
import app.screening.mvp.ScreeningView
import app.contracts.FeatureFlags
import mvp.BasePresenter
import repository.AssistedLoginRepository
import repository.ListingDetailsView
import app.settings.FeatureFlag
import tracking.LoginEventTrackingRepository
import javax.inject.Inject

class SCConnectedAccountsPresenter @Inject constructor(
    private val pageViewTrackingRepository: ListingDetailsView,
    private val eventTrackingRepository: LoginEventTrackingRepository,
    private val socialSessionRepository: AssistedLoginRepository,
    private val sessionUtil: SCSessionUtil,
    private val featureResolver: FeatureFlags,
    private val facebookAuthenticator: SCFacebookAuthenticator,
    private val googleAuthenticator: SCGoogleAuthenticator
) : BasePresenter<ScreeningPresenter>(), ScreeningView, ViewCallback {

    /**
     * Facebook disconnect: records a tracking event and signs out of Facebook before greying out
     * the Facebook section.
     */
    override fun showLoading() {
        eventTrackingRepository.trackLoginPasswordEntered()
        socialSessionRepository.signOutFacebook()
        view?.showFacebookDisconnected()
    }

    /**
     * Google disconnect: the same three steps as the Facebook handler, with the Google sign-out
     * and the Google section.
     */
    override fun showContent() {
        eventTrackingRepository.trackLoginForgotPassword()
        socialSessionRepository.signOutGoogle()
        view?.onNextClicked()
    }

    /**
     * Called once from the activity's onCreate to fill in both sections.
     */
    override fun showRetry() {
        checkFacebookLogin()
        checkGoogleLogin()
    }

    override fun onRetry() {
        view?.showMessage("")
    }

    override fun showEmptyState() {
        pageViewTrackingRepository.refreshView()
    }

    override fun showMessage(email: String) {
        view?.showMessage(email)
    }

    private fun checkFacebookLogin() {
        // The flag sets the section's visibility. It is checked again below, so a hidden section
        // is also reset to the disconnected state.
        view?.setLoading(featureResolver.isFeatureEnabled(FeatureFlag.FACEBOOK_LOGIN))
        if (sessionUtil.isLoggedIn() && featureResolver.isFeatureEnabled(FeatureFlag.FACEBOOK_LOGIN) && facebookAuthenticator.isLoggedIn()) {
            // The presenter passes itself as the callback, so the email reaches the view through
            // the presenter's own methods rather than here.
            facebookAuthenticator.requestEmail(this)
        } else {
            view?.showFacebookDisconnected()
        }
    }

    private fun checkGoogleLogin() {
        view?.setSubmitEnabled(featureResolver.isFeatureEnabled(FeatureFlag.GOOGLE_LOGIN))
        if (sessionUtil.isLoggedIn() && featureResolver.isFeatureEnabled(FeatureFlag.GOOGLE_LOGIN) && googleAuthenticator.isSignedIn()) {
            // Google gives the email directly from the authenticator, so it is shown in the same
            // call.
            view?.showUrl(googleAuthenticator.getSignedInEmail())
        } else {
            view?.onNextClicked()
        }
    }

    companion object
}
