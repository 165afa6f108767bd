/*
 * Shows a registration form for email, first name and last name, seeded from an optional user
 * model and a CV-parsing flag passed as fragment arguments. On first creation those arguments go
 * into SCRegistrationFormViewModel. After that the fragment only observes it: screenState toggles
 * whether the form is enabled, userRegisterModel refills the fields, and one-off events pick a
 * route through SCLoginFlowNavigator. User input flows the other way, from the component's confirm
 * callback into submitUserDetails. Views are looked up on every access, so members that read them
 * must run between onViewCreated and view destruction.
 */
package com.stepstone.feature.login.presentation.loginflow.view

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.resources.LayoutResources
import resources.StringResources
import app.resources.ViewIds
import app.scope2.ScopeManager
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.ui.utils.edit.autovalidator.SelfValidatingTextInputLayout
import com.stepstone.base.domain.model.ExtraProfileData
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator
import com.stepstone.feature.login.presentation.loginflow.view.components.SCLoginInfoComponent
import com.stepstone.feature.login.presentation.loginflow.view.components.SCRegistrationFormComponent
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCRegistrationFormViewModel
import toothpick.ktp.delegate.EagerDelegateProvider

class SCRegistrationFormFragment : SCFragment() {

    private val toastUtil by EagerDelegateProvider(SCToastUtil::class.java)
    private val notificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val navigator by EagerDelegateProvider(SCLoginFlowNavigator::class.java)

    /**
     * Resolved lazily through the application-scoped factory. ViewModelProvider keyed to this
     * fragment returns the same instance after a configuration change, which is why onCreate seeds
     * it only once.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java))[SCRegistrationFormViewModel::class.java]
    }

    /**
     * Both arguments are optional. A missing or wrongly typed value yields null through the safe
     * cast instead of throwing.
     */
    private val userRegistrationModel by lazy { arguments?.get(USER_REGISTRATION_MODEL) as? SCUserRegisterModel }
    private val cvParsingLoginFlow by lazy { arguments?.get(IS_CV_PARSING_LOGIN_FLOW) as? Boolean }

    override fun getLayoutResId() = LayoutResources.sc_fragment_registration_form

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shared elements arriving from the previous screen animate with the platform move
        // transition.
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(
            android.R.transition.move
        )

        // Seeding only when there is no saved state keeps a recreated fragment from overwriting
        // data the retained ViewModel already holds. A null model becomes an empty
        // SCUserRegisterModel, and a null flag counts as false.
        if (savedInstanceState == null) {
            viewModel.setRegisterModel(userRegistrationModel ?: SCUserRegisterModel(), cvParsingLoginFlow == true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupComponent()
        observeViewModel()
    }

    override fun onPause() {
        // The keyboard is hidden before super.onPause while the view still exists, because
        // registrationComponent needs requireView.
        registrationComponent.hideKeyboard()
        super.onPause()
    }

    /**
     * Each orientation change is reported as a fresh page view.
     */
    override fun onOrientationChanged() {
        viewModel.trackPageView()
    }

    private fun observeViewModel() {
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Loading disables the form component and Idle enables it again.
                SCRegistrationFormViewModel.ScreenState.Loading -> setComponentEnabled(false)
                SCRegistrationFormViewModel.ScreenState.Idle -> setComponentEnabled(true)
            }.exhaustive()
        }
        viewModel.events.observe(viewLifecycleOwner) { action ->
            when (action) {
                is SCRegistrationFormViewModel.RegistrationEvent.RegistrationSuccess -> {
                    // The success message is formatted with the user's name before returning to
                    // the login flow. ErrorMessage below follows the same toast-then-return path,
                    // but without a format argument.
                    toastUtil.showToast(getString(action.resId, action.name), Toast.LENGTH_LONG)
                    navigator.returnToLoginFlow()
                }

                SCRegistrationFormViewModel.RegistrationEvent.RegistrationFailure -> showRegistrationError()
                // Invalid input only resets the component's validation state; no message is shown
                // here.
                SCRegistrationFormViewModel.RegistrationEvent.InvalidInput -> registrationComponent.clearValidation()
                is SCRegistrationFormViewModel.RegistrationEvent.MagicLinkSent -> openEmailFlow(action.email)
                is SCRegistrationFormViewModel.RegistrationEvent.EmailVerificationRequired -> openEmailStep(action.email)
                is SCRegistrationFormViewModel.RegistrationEvent.ExtraProfileRequired -> finishWithProfileData(action.extraProfileData)
                is SCRegistrationFormViewModel.RegistrationEvent.ErrorMessage -> {
                    toastUtil.showToast(getString(action.resId), Toast.LENGTH_LONG)
                    navigator.returnToLoginFlow()
                }
            }.exhaustive()
        }
        // Every emission rebinds all three fields, including the value redelivered to a newly
        // created view.
        viewModel.userRegisterModel.observe(viewLifecycleOwner) { bindModel(it) }
    }

    private fun updateTitle(model: SCUserRegisterModel?) {
        // A null model, or one with any blank field, selects the prefilled-fields title. For
        // example, email and first name set but a blank last name still picks it. Only a model
        // with all three fields filled gets the create-account title.
        val requestedTitleRes = if (hasPrefilledFields(model)) StringResources.registration_prefilled_fields_title else StringResources.registration_create_account_title
        infoComponent.setTitle(getString(requestedTitleRes))
    }

    private fun setupComponent() {
        with(registrationComponent) {
            setLegalText { url ->
                hideKeyboard()
                navigator.openUrl(url)
            }
            setOnConfirmClick { email, firstName, lastName ->
                hideKeyboard()
                viewModel.submitUserDetails(email, firstName, lastName)
            }
        }
        // The title comes from the raw argument, not from the ViewModel's model, so later model
        // emissions do not change it.
        updateTitle(userRegistrationModel)
    }

    private fun bindModel(model: SCUserRegisterModel?) {
        with(registrationComponent) {
            // The third argument is true for email only when no email is known or extra profile
            // data is present. Both name fields always pass true.
            updateField(findViewById<SelfValidatingTextInputLayout>(ViewIds.emailInputLayout), model?.email, model?.email.isNullOrEmpty() || model?.extraProfileData != null)
            updateField(findViewById<SelfValidatingTextInputLayout>(ViewIds.firstNameInputLayout), model?.firstName, true)
            updateField(findViewById<SelfValidatingTextInputLayout>(ViewIds.lastNameInputLayout), model?.lastName, true)

            // After binding, focus moves to the first empty field.
            focusFirstEmptyField()
        }
    }

    /**
     * Looked up on every access through requireView, so it throws if used before onViewCreated or
     * after the view is destroyed.
     */
    private val registrationComponent: SCRegistrationFormComponent
        get() = requireView().findViewById(ViewIds.registrationComponent)

    private val infoComponent: SCLoginInfoComponent
        get() = requireView().findViewById(ViewIds.infoComponent)

    // True unless email, first name and last name are all filled in
    private fun hasPrefilledFields(user: SCUserRegisterModel?) = user?.email.isNullOrBlank() || user?.firstName.isNullOrBlank() || user?.lastName.isNullOrBlank()

    private fun openEmailStep(email: String) {
        // Shares the transition extras with openEmailFlow and passes the email under the EMAIL
        // key.
        navigator.navigateToPassword(getSharedElementsAndBundleExtras(), bundleOf(EMAIL to email))
    }

    private fun setComponentEnabled(enabled: Boolean) {
        registrationComponent.setComponentState(enabled)
    }

    private fun showRegistrationError() {
        notificationUtil.showMessage(SCMessage(StringResources.registration_notification_failed), 0)
    }

    private fun openEmailFlow(email: String) {
        navigator.navigateToMagicLink(getSharedElementsAndBundleExtras(), bundleOf(EMAIL to email))
    }

    private fun getSharedElementsAndBundleExtras(): FragmentNavigator.Extras {
        // Pairs the title, subtitle and confirm button with transition names; the destination
        // screen must use the same names for the shared elements to match.
        val extras = FragmentNavigatorExtras(
            requireView().findViewById<View>(ViewIds.title) to "title",
            requireView().findViewById<View>(ViewIds.subtitle) to "subtitle",
            requireView().findViewById<View>(ViewIds.confirmButton) to "mainButton"
        )
        return extras
    }

    private fun finishWithProfileData(extraProfileData: ExtraProfileData) {
        // Opens CV verification first, then sets a result code on the host activity and finishes
        // it.
        navigator.openCvVerification(extraProfileData)
        getParentActivity().setResult(1004)
        getParentActivity().finish()
    }

    companion object {
        /**
         * Argument keys. EMAIL is also the key for the email handed to the password and magic-link
         * screens.
         */
        const val EMAIL = "email"
        const val USER_REGISTRATION_MODEL = "userRegistrationModel"
        const val IS_CV_PARSING_LOGIN_FLOW = "isCvParsingLoginFlow"
    }
}
