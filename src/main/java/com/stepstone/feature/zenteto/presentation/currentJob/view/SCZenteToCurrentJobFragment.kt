/*
 * Runs the current-job step of a salary questionnaire. The user picks a work type, and hours per
 * week are entered only when that type needs them. A view model shared through data binding holds
 * the form state. The fragment watches the work type to show, hide or reset the hours field, and
 * revalidates hours on every edit. A separate observer moves on to the salary step once the view
 * model reports the form valid. An explanation sheet may be shown first, unless the arguments say
 * the questionnaire is being continued.
 */
package com.stepstone.feature.zenteto.presentation.currentJob.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.databinding.inflateBinding
import app.ui.binding.observeLifecycle
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.ui.utils.extensions.gone
import com.stepstone.base.core.ui.utils.extensions.visible
import com.stepstone.base.core.ui.utils.text.clearError
import com.stepstone.base.core.ui.utils.text.createEditableWatcher
import com.stepstone.base.core.ui.utils.text.validateWithListener
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.zenteto.common.view.radio.SCZenteToRadioGroup
import com.stepstone.feature.zenteto.presentation.currentJob.viewmodel.SCZenteToCurrentJobViewModel
import com.stepstone.feature.zenteto.presentation.navigator.SCZenteToNavigator
import zenteto.databinding.CurrentJobBindingBase
import app.resources10.LayoutIds
import app.resources5.ResourceIds
import app.resources10.StringResources as ZenteToStrings
import scope.getApplicationInstance
import app.state.ValidationState
import toothpick.ktp.delegate.EagerDelegateProvider
import worktype.WorkTypeAnswer

class SCZenteToCurrentJobFragment : SCFragment() {
    /**
     * Created on first access through the application-level factory and scoped to this fragment,
     * so the same instance is kept across view recreation.
     */
    private val viewModelLazy: SCZenteToCurrentJobViewModel by lazy {
        ViewModelProvider(
            this,
            getApplicationInstance(ViewModelFactory::class.java),
        )[SCZenteToCurrentJobViewModel::class.java]
    }
    private val zenteToNavigator: SCZenteToNavigator by EagerDelegateProvider(SCZenteToNavigator::class.java)

    override fun getLayoutResId(): Int = LayoutIds.sc_fragment_salary_planner_current_job

    private val viewModel: SCZenteToCurrentJobViewModel
        get() = viewModelLazy
    private val navigator: SCZenteToNavigator
        get() = zenteToNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers use the fragment itself as lifecycle owner, so they are registered once
        // per fragment rather than once per view.
        observeCurrentJobReady()
        showExplanationOnFirstVisit()
        observeLifecycle(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?, ): View {
        val binding =
            inflateBinding<CurrentJobBindingBase>(
                inflater,
                container,
                LayoutIds.sc_fragment_salary_planner_current_job,
            )
        // Layout expressions read and write form fields directly on this view model.
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every text change runs a full validation, so the error shown always matches the current
        // input.
        view
            .findViewById<TextInputEditText>(ResourceIds.currentJobHoursPerWeekInput)
            .addTextChangedListener(createEditableWatcher { validateHoursPerWeek() })
        observeWorkTypeState()
    }

    override fun onOrientationChanged() {
        // Page views are tracked again after rotation.
        viewModel.trackPageView()
    }

    private fun validateHoursPerWeek() {
        val inputLayout =
            requireView().findViewById<TextInputLayout>(ResourceIds.currentJobHoursPerWeekLayout)
        viewModel.setHours(inputLayout.editText?.text.toString())
        // Hours are pushed into the view model before validating, so validation sees the latest
        // text.
        val validationState = viewModel.hoursForm.validate()
        // Only an invalid state produces a message. Valid or other states pass null so no error
        // text is shown.
        val errorMessage =
            when (validationState) {
                is ValidationState.Invalid -> getString(validationState.errorMessage)
                else -> null
            }
        inputLayout.validateWithListener(errorText = errorMessage) {
            validationState == ValidationState.Valid
        }
    }

    // The explanation is skipped when the questionnaire is being continued.
    private fun showExplanationOnFirstVisit() {
        if (arguments?.getBoolean("ZenteToQuestionnaireContinued") != true) {
            bindContinueAction()
        }
    }

    private fun observeCurrentJobReady() {
        // Navigation to the salary step happens before the current job is stored. A false or null
        // value does nothing.
        viewModel.formValid.observe(this) { isValid ->
            if (isValid == true) {
                navigator.navigateCurrentJobToSalary()
                viewModel.storeCurrentJob()
            }
        }
    }

    private fun observeWorkTypeState() {
        // Uses the view's lifecycle because the handlers look up views with requireView.
        viewModel.jobForm.workType.observe(viewLifecycleOwner) { answerId ->
            when (answerId) {
                WorkTypeAnswer.RequiresHours -> requireView().findViewById<View>(
                    ResourceIds.currentJobHoursPerWeekGroup,
                ).visible()
                WorkTypeAnswer.Unsupported -> showUnsupportedEmploymentState()
                // Hiding the hours group also clears its text and error, so a hidden field keeps
                // no stale value.
                WorkTypeAnswer.WithoutHours -> {
                    requireView().findViewById<View>(ResourceIds.currentJobHoursPerWeekGroup).gone()
                    clearHoursPerWeekInput()
                }
            }
        }
    }

    /**
     * Resets the whole question after warning the user: hides hours, unselects the work-type
     * answer and empties the hours input.
     */
    private fun showUnsupportedEmploymentState() {
        showUnsupportedEmploymentDialog()
        requireView().findViewById<View>(ResourceIds.currentJobHoursPerWeekGroup).gone()
        requireView().findViewById<SCZenteToRadioGroup>(ResourceIds.currentJobTypeOfWorkAnswers)
            .clearAnswer()
        clearHoursPerWeekInput()
    }

    private fun clearHoursPerWeekInput() {
        val inputLayout =
            requireView().findViewById<TextInputLayout>(ResourceIds.currentJobHoursPerWeekLayout)
        inputLayout.clearError()
        inputLayout.editText?.text?.clear()
    }

    private fun showUnsupportedEmploymentDialog() {
        // No dialog is shown when the fragment has no context.
        context?.let {
            AlertDialog
                .Builder(it)
                .setTitle(ZenteToStrings.salary_planner_survey_question_employment_type)
                .setNeutralButton(ZenteToStrings.generic_ok, null)
                .setMessage(
                    ZenteToStrings.salary_planner_validation_error_unsupported_employment_status,
                ).create()
                .show()
        }
    }

    private fun bindContinueAction() {
        // The view model decides whether the callback runs, so the sheet opens at most as often as
        // it allows.
        viewModel.showExplanationOnce {
            navigator.navigateCurrentJobToExplanationSheet()
        }
    }
}
