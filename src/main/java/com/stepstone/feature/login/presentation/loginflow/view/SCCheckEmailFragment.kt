/*
 * Runs an email-entry step of a login flow. On a fresh start it asks SCCheckEmailViewModel for a
 * stored credential, then sends the entered email to the view model. Each event the view model
 * emits becomes a navigation call, a toast, a snackbar or a social sign-in call on
 * SCSocialLoginViewAuthenticator. Activity results go to the authenticator first; codes 26 and 27
 * then fill the email field from a SmartLock credential. The view model's loading state enables or
 * disables the input components, and outgoing navigation carries a bundle of arguments plus
 * shared-element view pairs.
 */
package com.stepstone.feature.login.presentation.loginflow.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.textfield.TextInputEditText
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginViewAuthenticator
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.core.common.extension.requireParcelableExtra
import com.stepstone.base.core.common.extension.toVisibleOrGone
import com.stepstone.base.core.ui.utils.edit.autovalidator.SelfValidatingTextInputLayout
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.login.domain.mapper.SCSmartLockCredentialPresentationMapper
import com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator
import com.stepstone.feature.login.presentation.loginflow.view.components.SCCheckStatusComponent
import com.stepstone.feature.login.presentation.loginflow.view.components.SCLoginInfoComponent
import com.stepstone.feature.login.presentation.loginflow.view.components.SCSocialLoginComponent
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCCheckEmailViewModel
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCCheckEmailViewModel.Event
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCCheckEmailViewModel.ScreenState
import app.resources.LayoutResources
import app.resources.ViewIds
import app.resources10.StringResources
import app.scope2.ScopeManager
import toothpick.InjectConstructor
import toothpick.ktp.delegate.inject

@InjectConstructor
class SCCheckEmailFragment(
    private val navigator: SCLoginFlowNavigator,
    private val smartLockCredentialMapper: SCSmartLockCredentialPresentationMapper,
    private val toastUtil: SCToastUtil,
    private val notificationUtil: SCNotificationUtil
) : SCFragment() {

    /**
     * Resolved on first access, in setupViews. It throws IllegalArgumentException when the key is
     * absent or holds a non-Boolean, and the message includes the whole arguments bundle so the
     * cause can be seen.
     */
    private val showSocialLogin: Boolean by lazy {
        val value = arguments?.get("showSocialLogin") as? Boolean
        requireNotNull(value) {
            "Value for key 'showSocialLogin' was null. Key present: '${arguments?.containsKey("showSocialLogin")}'. Arguments: ${arguments.bundleToString()}"
        }
    }
    /**
     * Optional string resource id. When it is absent or not an Int, setupViews leaves the info
     * component's title untouched.
     */
    private val loginFlowInfoTitleRes: Int? by lazy {
        arguments?.get("loginFlowInfoTitle") as? Int
    }

    /**
     * Same as the title: a missing or non-Int value leaves the subtitle unchanged.
     */
    private val loginFlowInfoMessageRes: Int? by lazy {
        arguments?.get("loginFlowInfoMessage") as? Int
    }

    private val socialLoginViewAuthenticator: SCSocialLoginViewAuthenticator by inject()

    /**
     * Created lazily from the application-scoped ViewModelFactory and keyed to this fragment. The
     * observers, click handlers and the authenticator therefore share one instance.
     */
    private val viewModel: SCCheckEmailViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java))
            .get(SCCheckEmailViewModel::class.java)
    }

    override fun getLayoutResId() = LayoutResources.sc_fragment_check_status

    /**
     * Handles the account resolution that requestSmartLockResolution starts with code 27. Only
     * RESULT_OK is acted on. A null Intent then throws, but a missing credential extra is skipped
     * without error. On success the email field gets the credential id, and the mapped credential
     * goes to saveCredential.
     */
    private fun handleSmartLockAccountResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                throw IllegalStateException("Credential not present for SmartLock when account selected.")
            }
            val credential = data.getParcelableExtra<Credential?>(Credential.EXTRA_KEY)
            if (credential != null) {
                view!!.findViewById<SCCheckStatusComponent>(ViewIds.checkStatusComponent).run {
                    setEmailInputValue(credential.id)
                }
                viewModel.saveCredential(smartLockCredentialMapper.map(credential))
            }
        }
    }

    /**
     * Unlike the account branch, the extra is mandatory here through requireParcelableExtra, and
     * the credential only fills the email field; nothing is saved.
     */
    private fun handleSmartLockHintResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                throw IllegalStateException("Credential not present for SmartLock hints.")
            }
            val credential = data.requireParcelableExtra<Credential>(Credential.EXTRA_KEY)
            view!!.findViewById<SCCheckStatusComponent>(ViewIds.checkStatusComponent).run {
                setEmailInputValue(credential.id)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The authenticator receives every result, whatever the request code. Codes other than 26
        // and 27 then pass through the when with no further action.
        socialLoginViewAuthenticator.onActivityResult(requestCode, resultCode, data)
        // 26: SmartLock hint picker, 27: SmartLock account resolution
        when (requestCode) {
            26 -> handleSmartLockHintResult(resultCode, data)
            27 -> handleSmartLockAccountResult(resultCode, data)
        }
    }

    override fun onPostActivityCreated(savedInstanceState: Bundle?) {
        super.onPostActivityCreated(savedInstanceState)
        // Attaching comes before setupViews and observeViewModel, so events that call the
        // authenticator find it already bound to the activity and view model.
        socialLoginViewAuthenticator.attach(parentActivity, viewModel)
        setupViews()
        observeViewModel()

        // After recreation savedInstanceState is non-null, so the credential request is made only
        // once per fresh start.
        if (savedInstanceState == null) {
            viewModel.requestCredential()
        }
    }

    override fun onPause() {
        // Uses view!!, so it relies on the view still existing when the fragment pauses.
        view!!.findViewById<SCCheckStatusComponent>(ViewIds.checkStatusComponent).hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the enabled state of the forms is re-derived after returning
        // from another screen or activity.
        viewModel.refreshScreenState()
    }

    override fun onOrientationChanged() {
        viewModel.showProgress()
    }

    /**
     * The message goes through the parent activity. The safe call on view means the field is
     * simply not refilled once the view is gone.
     */
    private fun showAutomaticLoginError(email: String?) {
        parentActivity.onMessage(SCMessage(StringResources.login_automatic_login_error_message))
        view?.findViewById<TextInputEditText>(ViewIds.emailInputEditText)?.setText(email)
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are dropped with the view. This runs once
     * per onPostActivityCreated.
     */
    private fun observeViewModel() = with(viewModel) {
        assistedLoginInProgress.observe(viewLifecycleOwner, ::handleLoadingState)
        events.observe(viewLifecycleOwner) { handleViewEvent(it) }
    }

    /**
     * InProgress disables both components and Idle re-enables them.
     */
    private fun handleLoadingState(result: ScreenState) {
        when (result) {
            ScreenState.InProgress -> setFormsEnabled(false)
            ScreenState.Idle -> setFormsEnabled(true)
        }
    }

    private fun setFormsEnabled(enabled: Boolean) {
        view!!.apply {
            findViewById<SCCheckStatusComponent>(ViewIds.checkStatusComponent).setComponentState(enabled)
            findViewById<SCSocialLoginComponent>(ViewIds.socialLoginComponent).setComponentState(enabled)
        }
    }

    /**
     * The social buttons do not call the authenticator directly. A Google click calls
     * onPasswordResetClicked and a Facebook click calls onSignInClicked. The resulting
     * NavigateToPasswordReset and NavigateToSignIn events, in handleViewEvent, then start Google
     * sign-in or Facebook login.
     */
    private fun setupViews() {
        with(view!!) {
            findViewById<SCCheckStatusComponent>(ViewIds.checkStatusComponent).setOnContinueButtonClick(::onContinueButtonClick)

            findViewById<SCSocialLoginComponent>(ViewIds.socialLoginComponent).run {
                visibility = showSocialLogin.toVisibleOrGone()
                setOnGoogleLoginButtonClick { viewModel.onPasswordResetClicked() }
                setOnFacebookLoginButtonClick { viewModel.onSignInClicked() }
            }

            findViewById<SCLoginInfoComponent>(ViewIds.infoComponent).run {
                loginFlowInfoTitleRes?.let { setTitle(resources.getString(it)) }
                loginFlowInfoMessageRes?.let { setSubtitle(resources.getString(it)) }
            }
        }
    }

    /**
     * The keyboard is hidden before submitting, so it does not stay open while the view model
     * works or navigation begins.
     */
    private fun onContinueButtonClick(email: String) {
        view!!.findViewById<SCCheckStatusComponent>(ViewIds.checkStatusComponent).hideKeyboard()
        viewModel.submitEmail(email)
    }

    /**
     * Maps each view model event to exactly one UI action. For EmailFound, showPasswordSection is
     * the negation of isUserLocked: isUserLocked = true gives showPasswordSection = false.
     */
    private fun handleViewEvent(event: Event) {
        when (event) {
            is Event.InvalidEmail -> view!!.findViewById<SCCheckStatusComponent>(ViewIds.checkStatusComponent).clearValidation()
            is Event.EmailFound -> navigateToRegisterWithEmail(event.email, !event.isUserLocked)
            is Event.EmailEntered -> showAutomaticLoginError(event.email)
            is Event.EmailNotFound -> navigateToPasswordRecovery(event.email)
            is Event.ExistingUserPassword -> navigateToSetPassword(event.email)
            is Event.NewUserRegistration -> navigateToRegistration(event.user)
            is Event.WelcomeMessage -> showError(event.message)
            is Event.Finish -> navigateToNextStep()
            is Event.ResolvableError -> requestSmartLockResolution(event.apiException)
            is Event.NavigateToRegister -> navigateToLogin()
            is Event.NavigateToPasswordReset -> socialLoginViewAuthenticator.startGoogleSignIn(this)
            is Event.NavigateToSignIn -> socialLoginViewAuthenticator.loginWithFacebook(this)
            is Event.SocialUserValidated -> socialLoginViewAuthenticator.showNoEmailError(event.socialLoginProviderName)
            is Event.SocialLoginFailure -> socialLoginViewAuthenticator.showAuthorizationError(event.socialLoginProviderName)
            is Event.Reset -> showRegistrationFailedNotification()
        }
    }

    /**
     * Shows the message as a toast, then leaves this screen through returnToLoginFlow.
     */
    private fun showError(message: String) {
        toastUtil.showToast(message, 1)
        navigator.returnToLoginFlow()
    }

    /**
     * The user model travels under the "userRegistrationModel" key, along with the shared-element
     * extras.
     */
    private fun navigateToRegistration(userRegisterModel: SCUserRegisterModel) {
        navigator.navigateToRegistration(
            extras = createNavigationExtras(),
            args = createArguments(
                userRegistrationModel = userRegisterModel
            ))
    }

    private fun navigateToLogin() {
        navigator.openCreateAccount()
    }

    /**
     * Snackbar text comes from the registration-failed string resource.
     */
    private fun showRegistrationFailedNotification() =
        notificationUtil.showSnackbar(getString(StringResources.registration_notification_failed), 0)

    /**
     * Code 27 ties this resolution to the account branch in onActivityResult.
     */
    private fun requestSmartLockResolution(exception: ResolvableApiException) {
        navigator.resolveApiException(exception, 27)
    }

    /**
     * Handles the Finish event by handing control to the navigator's hint picker.
     */
    private fun navigateToNextStep() {
        navigator.startHintPicker()
    }

    /**
     * Reached on EmailNotFound and passes only the email on to the login wall.
     */
    private fun navigateToPasswordRecovery(email: String) {
        navigator.navigateToLoginWall(
            createNavigationExtras(),
            createArguments(email = email)
        )
    }

    /**
     * Both email and the password-section flag are written, so the target receives all three keys'
     * relevant subset: "email" and "showPasswordSection".
     */
    private fun navigateToRegisterWithEmail(email: String, showPasswordSection: Boolean) {
        navigator.navigateToMagicLink(
            createNavigationExtras(),
            createArguments(
                email = email,
                showPasswordSection = showPasswordSection
            )
        )
    }

    /**
     * Reached on ExistingUserPassword and passes only the email on.
     */
    private fun navigateToSetPassword(email: String) {
        navigator.navigateToPassword(
            createNavigationExtras(),
            createArguments(email = email)
        )
    }

    /**
     * Only non-null parameters are written, so a receiver sees an absent key rather than a null
     * value. For example, createArguments(email = "x") yields a bundle holding only "email".
     */
    private fun createArguments(
        email: String? = null,
        userRegistrationModel: SCUserRegisterModel? = null,
        showPasswordSection: Boolean? = null
    ): Bundle {
        return Bundle().apply {
            email?.let {
                putString("email", email)
            }
            userRegistrationModel?.let {
                putParcelable("userRegistrationModel", userRegistrationModel)
            }
            showPasswordSection?.let {
                putBoolean("showPasswordSection", showPasswordSection)
            }
        }
    }

    /**
     * Pairs views with transition names for the shared-element animation. The email layout and the
     * next button are looked up inside the check-status component. Every lookup uses view!!, so
     * this must run while the view exists.
     */
    private fun createNavigationExtras() = FragmentNavigatorExtras(
        view!!.findViewById<View>(ViewIds.title) to "title",
        view!!.findViewById<View>(ViewIds.subtitle) to "subtitle",
        view!!.findViewById<SCCheckStatusComponent>(ViewIds.checkStatusComponent)
            .findViewById<SelfValidatingTextInputLayout>(ViewIds.emailInputLayout) to "emailInput",
        view!!.findViewById<SCCheckStatusComponent>(ViewIds.checkStatusComponent)
            .findViewById<SCLoaderButton>(ViewIds.nextButton) to "mainButton"
    )

    companion object
}
