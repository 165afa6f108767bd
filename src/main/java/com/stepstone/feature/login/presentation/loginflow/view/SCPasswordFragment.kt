/*
 * Lets the user sign in with a password for an email that was fixed in an earlier step and is
 * shown locked in the form. The email comes lazily from the arguments. Clicks on the form go to
 * the view model. The fragment observes the view model's screenState, which enables or disables
 * the form, and its events, which handleEvent turns into messages, a toast or navigation. Results
 * from activities started elsewhere come back through onActivityResult. Request code 25 retries
 * the login through the view model, and code 11 may open the forgotten-password dialog.
 */
package com.stepstone.feature.login.presentation.loginflow.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.transition.TransitionInflater
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.resources.LayoutResources
import app.resources.ViewIds
import app.resources10.StringResources
import app.scope2.ScopeManager
import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator
import com.stepstone.feature.login.presentation.loginflow.view.components.ForgottenPasswordDialog
import com.stepstone.feature.login.presentation.loginflow.view.components.SCLoginFormComponent
import com.stepstone.feature.login.presentation.loginflow.view.components.SCTextButtonComponent
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCPasswordViewModel
import toothpick.ktp.delegate.EagerDelegateProvider

class SCPasswordFragment : SCFragment() {
    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val toastUtil: SCToastUtil by EagerDelegateProvider(SCToastUtil::class.java)
    private val navigator: SCLoginFlowNavigator by EagerDelegateProvider(SCLoginFlowNavigator::class.java)
    private val viewModel by lazy { ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java)).get(SCPasswordViewModel::class.java) }
    /**
     * Fails fast when "email" is missing or not a String. The message shows whether the key exists
     * and prints the full arguments.
     */
    private val email by lazy {
        requireNotNull(arguments?.get("email") as? String) {
            "Value for key 'email' was null. Key present: '${arguments?.containsKey("email")}'. Arguments: ${arguments.bundleToString()}"
        } }

    /**
     * Loading disables the form and Idle enables it. Any other state leaves the form as it is.
     */
    private fun handleLoadingState(state: SCPasswordViewModel.ScreenState) {
        if (state == SCPasswordViewModel.ScreenState.Loading) {
            setFormEnabled(false)
        } else if (state == SCPasswordViewModel.ScreenState.Idle) {
            setFormEnabled(true)
        }
    }

    /**
     * Events without data are compared with ==, and events that carry data are matched with is.
     * Unmatched events do nothing. Dismissed leads to the same reset-password screen as the text
     * button.
     */
    private fun handleEvent(event: SCPasswordViewModel.LoginEvent) {
        when {
            event == SCPasswordViewModel.LoginEvent.GenericError -> showRegistrationFailed()
            event == SCPasswordViewModel.LoginEvent.InvalidCredentials -> showLoginFailed()
            event is SCPasswordViewModel.LoginEvent.ShowWelcome -> showToast(event.message)
            event is SCPasswordViewModel.LoginEvent.EmailInput -> navigateToMagicLink()
            event is SCPasswordViewModel.LoginEvent.CredentialsSaved -> navigateToSignUp()
            event == SCPasswordViewModel.LoginEvent.Dismissed -> goToResetPassword()
            event == SCPasswordViewModel.LoginEvent.MissingInput -> requireView().findViewById<SCLoginFormComponent>(ViewIds.loginFormComponent).clearValidation()
            event is SCPasswordViewModel.LoginEvent.ResolvableError -> showResolutionRequired(event.apiException)
        }
    }

    /**
     * Both components are toggled together, so neither the login button nor the reset button
     * reacts while a request is loading.
     */
    private fun setFormEnabled(enabled: Boolean) {
        requireView().findViewById<SCLoginFormComponent>(ViewIds.loginFormComponent).setComponentState(enabled)
        requireView().findViewById<SCTextButtonComponent>(ViewIds.textButtonComponent).setComponentState(enabled)
    }

    private fun setupListeners() {
        requireView().findViewById<SCLoginFormComponent>(ViewIds.loginFormComponent).apply {
            // The email is filled in and locked, so the user can only type the password. Focus
            // then moves to the first field that is still empty.
            setEmailInputValue(email)
            lockEmailInput()
            focusFirstEmptyField()
            setOnLoginButtonClick { login, pass -> onLoginButtonClick(login, pass) }
        }
        requireView().findViewById<SCTextButtonComponent>(ViewIds.textButtonComponent).setOnButtonClick { goToResetPassword() }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed. This
        // prevents duplicate observers when the view is recreated.
        viewModel.screenState.observe(viewLifecycleOwner) { handleLoadingState(it) }
        viewModel.events.observe(viewLifecycleOwner) { handleEvent(it) }
    }

    /**
     * Both steps call requireView, so they must run after the view exists. The listeners are wired
     * before observing so that handlers have their views ready.
     */
    override fun onPostActivityCreated(savedInstanceState: Bundle?) {
        super.onPostActivityCreated(savedInstanceState)
        setupListeners()
        observeViewModel()
    }

    /**
     * Code 25 is the one passed to resolveApiException, and it retries through onContinue whatever
     * the result code is. Code 11 acts only on RESULT_OK. Other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            25 -> retryLogin()
            11 -> handleActivityResult(resultCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onOrientationChanged() {
        // Smart Lock is enabled only for a non-blank email. A present but empty or whitespace
        // value turns it off.
        viewModel.setSmartLockEnabled(!email.isBlank())
    }

    override fun onPause() {
        // The keyboard is hidden before the superclass pause runs, while the view is still
        // available.
        requireView().findViewById<SCLoginFormComponent>(ViewIds.loginFormComponent).hideKeyboard()
        super.onPause()
    }

    private fun onLoginButtonClick(login: String, pass: String) {
        viewModel.submitLogin(login, pass)
    }

    private fun showLoginFailed() = notificationUtil.onMessage(SCMessage(StringResources.login_request_failed))

    private fun showResolutionRequired(exception: ResolvableApiException) {
        navigator.resolveApiException(exception, 25)
    }

    /**
     * Used for the GenericError event and shows the registration-failed text in a snackbar.
     */
    private fun showRegistrationFailed() = notificationUtil.showSnackbar(getString(StringResources.registration_notification_failed), 0)

    /**
     * A long toast shows the welcome message, and then the fragment navigates back into the login
     * flow.
     */
    private fun showToast(message: String) {
        toastUtil.showToast(message, Toast.LENGTH_LONG)
        navigator.returnToLoginFlow()
    }

    private fun navigateToMagicLink() = navigator.navigateToMagicLink()

    private fun goToResetPassword() = navigator.openForgotPassword()

    private fun navigateToSignUp() = navigator.openCreateAccount()

    private fun handleActivityResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            // The forgotten-password dialog is built on parentActivity and shown only after a
            // RESULT_OK result.
            ForgottenPasswordDialog(parentActivity).buildForgottenPasswordDialog().show()
        }
    }

    private fun retryLogin() = viewModel.onContinue()

    override fun getLayoutResId(): Int {
        return LayoutResources.sc_fragment_type_password
    }

    companion object
}
