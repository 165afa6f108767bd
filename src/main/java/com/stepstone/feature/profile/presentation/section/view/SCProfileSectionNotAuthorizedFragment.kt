/*
 * Shows the sign-in prompt for users without a session: an email login button plus Google and
 * Facebook buttons whose visibility follows view-model flags. Clicks go to the activity-scoped
 * SCProfileNotAuthorizedViewModel, which answers through two LiveData streams. One stream carries
 * one-off ProfileEvents, which become navigation, toasts, errors or social sign-in starts; the
 * other carries a ScreenState that enables or disables all buttons. Social sign-in runs through
 * SCSocialLoginViewAuthenticator, which is attached to the activity and view model at setup and
 * receives this fragment's activity results. The button fields are assigned in onViewCreated, and
 * every method that touches them needs that to have happened first.
 */
package com.stepstone.feature.profile.presentation.section.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import res.R
import scope.getApplicationInstance
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginViewAuthenticator
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.common.extension.toVisibleOrGone
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator
import com.stepstone.feature.profile.presentation.section.viewmodel.SCProfileNotAuthorizedViewModel
import toothpick.ktp.delegate.EagerDelegateProvider

class SCProfileSectionNotAuthorizedFragment : SCFragment() {

    private val navigator: SCProfileSectionNavigator by EagerDelegateProvider(SCProfileSectionNavigator::class.java)
    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val toastUtil: SCToastUtil by EagerDelegateProvider(SCToastUtil::class.java)
    private val softKeyboardUtil: SCSoftKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)
    private val socialLoginViewAuthenticator: SCSocialLoginViewAuthenticator by EagerDelegateProvider(SCSocialLoginViewAuthenticator::class.java)

    /**
     * Assigned in onViewCreated; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginButton: Button
    private lateinit var googleButton: Button
    private lateinit var facebookButton: Button

    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), getApplicationInstance(ViewModelFactory::class.java))[SCProfileNotAuthorizedViewModel::class.java]
    }

    private fun setButtonsEnabled(isEnabled: Boolean) {
        loginButton.isEnabled = isEnabled
        googleButton.isEnabled = isEnabled
        facebookButton.isEnabled = isEnabled
    }

    /**
     * Called only during setup in onPostActivityCreated, so a later change to either flag shows up
     * only when the view is set up again.
     */
    private fun updateButtonVisibility() {
        googleButton.visibility = viewModel.isGoogleLoginEnabled().toVisibleOrGone()
        facebookButton.visibility = viewModel.isFacebookLoginEnabled().toVisibleOrGone()
    }

    /**
     * Because the when is used as an expression, the compiler rejects it if a ProfileEvent subtype
     * lacks a branch. Restart and ContinueAsGuest start Google and Facebook sign-in with this
     * fragment as the caller, and Closed shows the generic error.
     */
    private fun handleEvent(event: SCProfileNotAuthorizedViewModel.ProfileEvent) {
        when (event) {
            is SCProfileNotAuthorizedViewModel.ProfileEvent.LoginFailed -> socialLoginViewAuthenticator.showAuthorizationError(event.socialLoginProviderName)
            is SCProfileNotAuthorizedViewModel.ProfileEvent.AccountConflict -> socialLoginViewAuthenticator.showNoEmailError(event.socialLoginProviderName)
            is SCProfileNotAuthorizedViewModel.ProfileEvent.WelcomeMessage -> showToast(event.message)
            is SCProfileNotAuthorizedViewModel.ProfileEvent.UserReady -> navigator.openLoginWithSocialUser(event.userModel)
            is SCProfileNotAuthorizedViewModel.ProfileEvent.LoginRequested -> navigator.openLoginWithEmail()
            is SCProfileNotAuthorizedViewModel.ProfileEvent.RegistrationUnavailable -> navigator.openLoginScreen()
            is SCProfileNotAuthorizedViewModel.ProfileEvent.Closed -> showGenericError()
            is SCProfileNotAuthorizedViewModel.ProfileEvent.Restart -> socialLoginViewAuthenticator.startGoogleSignIn(this)
            is SCProfileNotAuthorizedViewModel.ProfileEvent.ContinueAsGuest -> socialLoginViewAuthenticator.loginWithFacebook(this)
        }.exhaustive()
    }

    /**
     * Loading disables all three buttons, so no further click reaches the view model until the
     * state returns to Idle.
     */
    private fun handleState(event: SCProfileNotAuthorizedViewModel.ScreenState) {
        when (event) {
            is SCProfileNotAuthorizedViewModel.ScreenState.Idle -> setButtonsEnabled(true)
            is SCProfileNotAuthorizedViewModel.ScreenState.Loading -> setButtonsEnabled(false)
        }.exhaustive()
    }

    /**
     * The Google button triggers onSignUpClicked and the Facebook button triggers onSkipLogin.
     */
    private fun bindButtonClicks() {
        loginButton.setClickAction { viewModel.onLoginClicked() }
        googleButton.setClickAction { viewModel.onSignUpClicked() }
        facebookButton.setClickAction { viewModel.onSkipLogin() }
    }

    override fun onPostActivityCreated(savedInstanceState: Bundle?) {
        // Attached before the clicks are bound, so the authenticator already has its activity and
        // view model when a sign-in event arrives.
        socialLoginViewAuthenticator.attach(parentActivity, viewModel)

        updateButtonVisibility()
        bindButtonClicks()

        observeEvents()
        observeState()
    }

    /**
     * Forwarded so that results of sign-in flows started with this fragment as the caller reach
     * the authenticator.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        socialLoginViewAuthenticator.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()

        // Refreshed on each resume so the button state matches the view model after returning from
        // login screens; the login button only serves as the view the keyboard is hidden from.
        viewModel.refreshScreenState()
        softKeyboardUtil.hideKeyboard(loginButton)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginButton = view.findViewById(R.id.sc_fragment_profile_login_btn)
        googleButton = view.findViewById(R.id.sc_fragment_profile_google_btn)
        facebookButton = view.findViewById(R.id.sc_fragment_profile_facebook_btn)
    }

    private fun showGenericError() {
        notificationUtil.onMessage(SCMessage(R.string.generic_error))
    }

    private fun observeEvents() {
        // Bound to the view lifecycle, so observers go away with the view and a recreated view
        // does not get a second one.
        viewModel.events.observe(viewLifecycleOwner) { handleEvent(it) }
    }

    private fun observeState() {
        viewModel.screenState.observe(viewLifecycleOwner) { handleState(it) }
    }

    private fun showToast(message: String) {
        toastUtil.showToast(message, Toast.LENGTH_LONG)
    }

    override fun getLayoutResId() = R.layout.sc_fragment_profile_section_not_authorized
}
