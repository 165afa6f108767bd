/*
 * Runs a login screen with an email/password form, a reset-password text button and a sign-up
 * button, and hands every user action to SCLoginWallViewModel. The view model answers through two
 * LiveData streams: screenState enables or disables the controls, and viewAction picks a message
 * or a navigation step on SCLoginFlowNavigator. SmartLock work is a round trip: the view model
 * emits a ResolvableApiException, the navigator resolves it with a request code, and the result
 * comes back through onActivityResult. That method routes on the code to the matching handler. An
 * email passed in the arguments is filled in and locked.
 */
package com.stepstone.feature.login.presentation.loginflow.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.resources10.LayoutIds as LayoutResources
import app.resources10.StringResources
import app.resources.ViewIds
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.requireParcelableExtra
import com.stepstone.base.core.ui.utils.edit.autovalidator.SelfValidatingTextInputLayout
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.login.domain.mapper.SCSmartLockCredentialPresentationMapper
import com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator
import com.stepstone.feature.login.presentation.loginflow.view.components.CreateAccountDialog
import com.stepstone.feature.login.presentation.loginflow.view.components.ForgottenPasswordDialog
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCLoginWallViewModel
import scope.getApplicationInstance
import kotlinx.android.synthetic.main.sc_fragment_login_wall.*
import toothpick.ktp.delegate.EagerDelegateProvider

class SCLoginWallFragment : SCFragment() {

    /**
     * Read once, on first use; null when there are no arguments or the "email" value is not a
     * String.
     */
    private val emailArgument by lazy { arguments?.get(ARG_EMAIL) as? String }
    /**
     * Scoped to this fragment through the application-wide factory, so the same instance outlives
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, getApplicationInstance(ViewModelFactory::class.java)).get(SCLoginWallViewModel::class.java)
    }
    private val navigator: SCLoginFlowNavigator by EagerDelegateProvider(SCLoginFlowNavigator::class.java)
    private val toastUtil: SCToastUtil by EagerDelegateProvider(SCToastUtil::class.java)
    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val smartLockCredentialMapper: SCSmartLockCredentialPresentationMapper by EagerDelegateProvider(SCSmartLockCredentialPresentationMapper::class.java)

    override fun getLayoutResId() = LayoutResources.sc_fragment_login_wall

    override fun onOrientationChanged() {
        viewModel.setPageTrackingEnabled(!emailArgument.isNullOrBlank())
    }

    override fun onPostActivityCreated(state: Bundle?) {
        super.onPostActivityCreated(state)
        setupViews()
        observeViewModel()

        // A null state means a first creation, so SmartLock is requested once and not again when
        // the fragment is rebuilt from saved state.
        if (state == null)
            viewModel.requestSmartLock()
    }

    /**
     * Routes on request code alone and ignores codes it does not know; each handler checks
     * resultCode itself, except the credential-request one.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            RCSaveCredentials -> onSaveCredentialResult(resultCode)
            RCCreateAccountDialog -> onSaveCredentialDialogResult(resultCode)
            // Continues sign-in whatever the result code is and ignores any returned data.
            RCSignInRequestCredentials -> onAutoSignInRequested()
            RCSignInHintCredentials -> onCredentialHintResult(resultCode, data)
            RCSignInSaveCredentials -> onCredentialSelected(resultCode, data)
        }
    }

    private fun onAutoSignInRequested() {
        viewModel.onContinueClicked()
    }

    override fun onPause() {
        loginFormComponent.hideKeyboard()
        super.onPause()
    }

    /**
     * Acts only on RESULT_OK. A null data Intent makes the chain null, which throws
     * IllegalStateException. Only the email field is filled from the hint.
     */
    private fun onCredentialHintResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            data?.requireParcelableExtra<Credential>(Credential.EXTRA_KEY)
                ?.also { credential ->
                    loginFormComponent.setEmailInputValue(credential.id)
                }
                ?: throw IllegalStateException("Credential not present for SmartLock hints.")
        }
    }

    /**
     * On RESULT_OK a null Intent fails checkNotNull with IllegalStateException, but a missing
     * credential extra is silently skipped. A picked credential fills both fields and is mapped
     * and passed to the view model to be saved.
     */
    private fun onCredentialSelected(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            checkNotNull(data) { "Credential not present for SmartLock when account selected." }
            data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                ?.also { credential ->
                    loginFormComponent.setEmailInputValue(credential.id)
                    loginFormComponent.setPasswordInputValue(credential.password)
                    viewModel.saveCredentials(smartLockCredentialMapper.map(credential))
                }
        }
    }

    private fun observeViewModel() {
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and added again when it is recreated.
        viewModel.screenState.observe(viewLifecycleOwner) {
            handleLoadingState(it)
        }
        viewModel.viewAction.observe(viewLifecycleOwner) {
            handleViewEvent(it)
        }
    }

    /**
     * Loading disables the form, reset-password button and sign-up button together, and Idle
     * re-enables all three.
     */
    private fun handleLoadingState(viewState: SCLoginWallViewModel.ViewState) {
        when (viewState) {
            SCLoginWallViewModel.ViewState.Idle -> setFormEnabled(true)
            SCLoginWallViewModel.ViewState.Loading -> setFormEnabled(false)
        }
    }

    /**
     * The two SmartLock actions use different request codes: a resolution returns to
     * onCredentialSelected and a request returns to onAutoSignInRequested.
     */
    private fun handleViewEvent(viewAction: SCLoginWallViewModel.ViewAction) {
        when (viewAction) {
            SCLoginWallViewModel.ViewAction.ShowError -> showRegistrationFailed()
            SCLoginWallViewModel.ViewAction.ShowNetworkError -> showLoginFailedNotification()
            is SCLoginWallViewModel.ViewAction.ShowWelcome -> showToast(viewAction.message)
            is SCLoginWallViewModel.ViewAction.ShowMagicLink -> navigateWithEmail(viewAction.email)
            is SCLoginWallViewModel.ViewAction.ShowRegistration -> navigateToRegistration()
            SCLoginWallViewModel.ViewAction.ShowMissingInput -> loginFormComponent.clearValidation()
            is SCLoginWallViewModel.ViewAction.ShowEmailSent -> showAutoLoginError(viewAction.email)
            is SCLoginWallViewModel.ViewAction.Dismiss -> navigateToNextStep()
            is SCLoginWallViewModel.ViewAction.ShowSmartLockResolution -> resolveCredentialException(viewAction.apiException, RCSignInSaveCredentials)
            is SCLoginWallViewModel.ViewAction.ShowSmartLockRequest -> resolveCredentialException(viewAction.apiException, RCSignInRequestCredentials)
        }
    }

    /**
     * Hides the keyboard before the request starts, so the loading state is not hidden behind it.
     */
    private fun onLoginButtonClick(email: String, password: String) {
        loginFormComponent.hideKeyboard()
        viewModel.loginWithCredentials(email, password)
    }

    private fun setFormEnabled(enabled: Boolean) {
        loginFormComponent.setComponentState(enabled)
        textButtonComponent.setComponentState(enabled)
        signUpButton.isEnabled = enabled
    }

    private fun setupViews(){
        // A passed-in email is filled in and then locked, so the user can't edit it on this
        // screen.
        emailArgument?.also { email ->
            loginFormComponent.setEmailInputValue(email)
            loginFormComponent.lockEmailInput()
        }

        loginFormComponent.setOnLoginButtonClick(::onLoginButtonClick)
        loginFormComponent.hideKeyboard()
        textButtonComponent.setOnButtonClick(::goToResetPassword)
        // Sign-up does not navigate directly; the view model decides what happens next.
        signUpButton.setClickAction { viewModel.onEmailEntered() }
    }

    private fun goToResetPassword() {
        navigator.openForgotPassword()
    }

    private fun showToast(message: String) {
        toastUtil.showToast(message, 1)
        // Moves back to the login flow right after the welcome toast is shown.
        navigator.returnToLoginFlow()
    }

    /**
     * Reports the failed automatic login through the parent activity, then puts the returned email
     * back into the form.
     */
    private fun showAutoLoginError(email: String) {
        parentActivity.onMessage(
            SCMessage(
                StringResources.login_automatic_login_error_message
            )
        )
        loginFormComponent.setEmailInputValue(email)
    }

    private fun navigateToNextStep(){
        navigator.startHintPicker()
    }

    private fun navigateToRegistration() {
        navigator.openCreateAccount()
    }

    private fun navigateWithEmail(email: String) {
        navigator.navigateToRegistration(createNavigationExtras(), createArguments(email))
    }

    /**
     * Pairs each shared view with a transition name. The destination needs views with the same
     * names for them to animate across the transition.
     */
    private fun createNavigationExtras() = FragmentNavigatorExtras(
        title to TRANSITION_NAME_TITLE,
        subtitle to TRANSITION_NAME_SUBTITLE,
        loginFormComponent.findViewById<SelfValidatingTextInputLayout>(ViewIds.emailInputLayout) to TRANSITION_NAME_EMAIL_INPUT,
        loginFormComponent.findViewById<SCLoaderButton>(ViewIds.loginButton) to TRANSITION_NAME_LOGIN_BUTTON
    )

    /**
     * userBlocked defaults to false, and the only caller passes just the email.
     */
    private fun createArguments(email: String, userBlocked: Boolean = false): Bundle {
        return Bundle().also { bundle ->
            bundle.putString(ARG_EMAIL, email)
            bundle.putBoolean(ARG_USER_BLOCKED, userBlocked)
        }
    }

    private fun showLoginFailedNotification() {
        notificationUtil.onMessage(SCMessage(StringResources.login_request_failed))
    }

    private fun showRegistrationFailed() {
        notificationUtil.showSnackbar(
            getString(StringResources.registration_notification_failed),
            0
        )
    }

    /**
     * The create-account dialog and screen tracking happen only on RESULT_OK; any other result
     * does nothing.
     */
    private fun onSaveCredentialResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            CreateAccountDialog(parentActivity).buildCreateAccountDialog().show()
            viewModel.trackLoginScreenShown()
        }
    }

    /**
     * The forgotten-password dialog is shown only on RESULT_OK.
     */
    private fun onSaveCredentialDialogResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            ForgottenPasswordDialog(parentActivity).buildForgottenPasswordDialog().show()
        }
    }

    /**
     * The navigator starts the resolution, and its outcome comes back through onActivityResult
     * under the given request code.
     */
    private fun resolveCredentialException(exception: ResolvableApiException, requestCode: Int) {
        navigator.resolveApiException(exception, requestCode)
    }

    companion object {
        /**
         * The same key is used to read emailArgument and to write createArguments, so both sides
         * must stay in sync.
         */
        private const val ARG_EMAIL = "email"
        private const val ARG_USER_BLOCKED = "blocked"

        // Shared element transition names
        private const val TRANSITION_NAME_TITLE = "title"
        private const val TRANSITION_NAME_SUBTITLE = "subtitle"
        private const val TRANSITION_NAME_EMAIL_INPUT = "emailInput"
        private const val TRANSITION_NAME_LOGIN_BUTTON = "mainButton"

        // Request codes for dialog and SmartLock results
        private const val RCSaveCredentials = 10
        private const val RCCreateAccountDialog = 11
        /**
         * These codes must stay distinct from each other, because onActivityResult tells the flows
         * apart only by these values.
         */
        private const val RCSignInRequestCredentials = 25
        private const val RCSignInHintCredentials = 26
        private const val RCSignInSaveCredentials = 27
    }
}
