/*
 * Runs a two-step form against SCStepsRegistrationViewModel. The confirm button sends an email
 * check or, once the name fields are visible, a full registration. The first-name field's
 * visibility is the only record of the current step, and it is read again on every submit and
 * every validation error. Screen states drive the loader button and the calls to the host. Effects
 * stop the loader and show a toast or the fields' validation messages.
 */
package com.stepstone.feature.login.presentation.stepsregistration

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.saongroup.careerjunction.R
import app.resources10.StringResources
import app.resources.ViewIds
import app.scope2.ScopeManager
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.ui.utils.edit.autovalidator.SelfValidatingTextInputLayout
import com.stepstone.base.presentation.validation.EmailValidator
import com.stepstone.base.presentation.validation.NameValidator
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.login.presentation.stepsregistration.viewmodel.SCStepsRegistrationViewModel
import com.stepstone.feature.login.presentation.stepsregistration.viewmodel.SCStepsRegistrationViewModel.Effect
import com.stepstone.feature.login.presentation.stepsregistration.viewmodel.SCStepsRegistrationViewModel.ViewState
import toothpick.ktp.delegate.EagerDelegateProvider
import wb.LoginView

/**
 * The registration step shown inside a host screen that is a LoginView: the email is checked
 * first and only a new user is asked for a first and last name. An existing user goes back to the
 * host through setProgress (the address, and whether the account is locked), a registered one
 * through showMessage (the first name).
 */
internal class SCStepsRegistrationFragment : SCFragment() {

    private val toastUtil: SCToastUtil by EagerDelegateProvider(SCToastUtil::class.java)
    private val emailValidator: EmailValidator by EagerDelegateProvider(EmailValidator::class.java)
    private val nameValidator: NameValidator by EagerDelegateProvider(NameValidator::class.java)

    /**
     * Created on first access with the application's ViewModelFactory, with this fragment as the
     * owner, so the same instance is returned for this fragment across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java))[SCStepsRegistrationViewModel::class.java]
    }

    /**
     * Read on each use; the cast throws when the parent fragment is missing or is not a LoginView.
     */
    private val host: LoginView
        get() = parentFragment as LoginView

    override fun getLayoutResId() = R.layout.sc_fragment_steps_registration

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(ViewIds.confirmButton).setOnClickListener { submit() }
        field(ViewIds.emailInputLayout).setValidator(emailValidator)
        // The same NameValidator instance serves both name fields.
        field(ViewIds.firstNameInputLayout).setValidator(nameValidator)
        field(ViewIds.lastNameInputLayout).setValidator(nameValidator)
        viewModel.screenState.observe(viewLifecycleOwner) { render(it) }
        viewModel.effects.observe(viewLifecycleOwner) { onEffect(it) }
    }

    private fun submit() {
        val email = text(ViewIds.emailInputEditText)
        // Because the call depends on field visibility, the form stays on the email step until a
        // NewUser state has shown the names.
        if (namesShown()) {
            viewModel.submitRegistration(email, text(ViewIds.firstNameInputEditText), text(ViewIds.lastNameInputEditText))
        } else {
            viewModel.checkEmail(email)
        }
    }

    private fun render(state: ViewState) {
        // Every state except Loading hides the loader, so ExistingUser and Registered stop the
        // progress before handing off to the host.
        button().apply { if (state == ViewState.Loading) showProgress() else hideProgress() }
        // NewUser only reveals the name fields; nothing more is submitted until the user confirms
        // again.
        when (state) {
            ViewState.NewUser -> showNames()
            is ViewState.ExistingUser -> host.setProgress(state.status.email, state.status.isLocked)
            is ViewState.Registered -> host.showMessage(state.name)
            ViewState.Loading -> Unit
        }
    }

    private fun onEffect(effect: Effect) {
        // Every effect stops the loader first, whatever state was rendered before.
        button().hideProgress()
        when (effect) {
            Effect.Error -> toastUtil.showToastResId(StringResources.generic_error, Toast.LENGTH_LONG)
            // Shows each field's own validation message, as the registration form does.
            Effect.InvalidInput -> {
                field(ViewIds.emailInputLayout).validate()
                // The name fields are validated only while they are visible, so on the email step
                // only the email field reports.
                if (namesShown()) {
                    field(ViewIds.firstNameInputLayout).validate()
                    field(ViewIds.lastNameInputLayout).validate()
                }
            }
        }
    }

    private fun showNames() {
        requireView().findViewById<View>(ViewIds.firstNameInputLayout).visibility = View.VISIBLE
        requireView().findViewById<View>(ViewIds.lastNameInputLayout).visibility = View.VISIBLE
    }

    private fun namesShown() = requireView().findViewById<View>(ViewIds.firstNameInputLayout).visibility == View.VISIBLE

    private fun field(id: Int) = requireView().findViewById<SelfValidatingTextInputLayout>(id)

    /**
     * Returns the raw text without trimming, so an empty field gives an empty string.
     */
    private fun text(id: Int) = requireView().findViewById<EditText>(id).text.toString()

    private fun button() = requireView().findViewById<SCLoaderButton>(ViewIds.confirmButton)
}
