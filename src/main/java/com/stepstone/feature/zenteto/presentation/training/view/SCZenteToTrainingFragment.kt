/*
 * Drives the training step of the survey form. It gets its view model from a ViewModelFactory
 * instance through ViewModelProvider and inflates a data-bound layout that holds that view model.
 * In onCreate it registers observers that chain resets between dependent selectors: a change to
 * isHigherQualification clears the field-of-study and state selectors, isStudiedAbroad clears the
 * type-of-study selector, and isStudyTypeSpecified may clear the institute selector. A true
 * validationResult moves on to the about-you step.
 */
package com.stepstone.feature.zenteto.presentation.training.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.zenteto.presentation.navigator.SCZenteToNavigator
import com.stepstone.feature.zenteto.presentation.training.viewmodel.SCZenteToTrainingViewModel
import zenteto.databinding.ZenteToTrainingBinding
import com.stepstone.base.common.databinding.inflateBinding
import app.ui.binding.observeLifecycle
import scope.getApplicationInstance as getInstance
import zenteto.R
import toothpick.ktp.delegate.EagerDelegateProvider

class SCZenteToTrainingFragment : SCFragment() {

    /**
     * Lazy, so the first access in onCreate creates or fetches the view model, scoped to this
     * fragment and kept across configuration changes.
     */
    private val viewModel: SCZenteToTrainingViewModel by lazy {
        ViewModelProvider(this, getInstance(ViewModelFactory::class.java))
            .get(SCZenteToTrainingViewModel::class.java)
    }

    /**
     * Used only by observeNavigation, to leave this step once the form is valid.
     */
    private val trainingNavigator: SCZenteToNavigator by EagerDelegateProvider(SCZenteToNavigator::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every observer uses the fragment as owner, so LiveData delivers values only while it is
        // at least started and drops the observers when it is destroyed.
        observeNavigation()
        bindViewModelLifecycle()
        observeViewModel()
        observeLifecycle(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the same layout that getLayoutResId reports.
        val binding = inflateBinding<ZenteToTrainingBinding>(
            inflater,
            container,
            R.layout.sc_fragment_salary_planner_training
        )
        // Gives the layout's binding expressions access to the view model's state.
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun getLayoutResId(): Int = R.layout.sc_fragment_salary_planner_training

    /**
     * Each orientation change counts as a new page view.
     */
    override fun onOrientationChanged() {
        viewModel.trackPageView()
    }

    private fun bindViewModelLifecycle() {
        viewModel.observeSelectionChanges(this)
    }

    private fun observeNavigation() {
        viewModel.validationResult.observe(this@SCZenteToTrainingFragment) {
            // The value is a nullable Boolean, and null and false both leave the user on this
            // step.
            if (it?.equals(true) == true) trainingNavigator.navigateTrainingToAboutYou()
        }
    }

    private fun observeViewModel() {
        viewModel.qualificationSelector.isHigherQualification.observe(this) {
            onQualificationResetRequested(viewModel, it)
        }

        viewModel.universityStateSelector.isStudiedAbroad.observe(this) {
            onQualificationsChanged(viewModel, it)
        }

        // Runs the possible institute reset first, then marks shownFlag, which all four dependent
        // selectors share as shouldClear.
        viewModel.typeOfStudySelector.isStudyTypeSpecified.observe(this) {
            onSurveyValidated(this, viewModel, it)
            markHintShown(viewModel)
        }
    }

    private fun onSurveyValidated(
        activity: SCZenteToTrainingFragment,
        viewModel: SCZenteToTrainingViewModel,
        it: Boolean?
    ) {
        // The institute selector is cleared only when the type-of-study selector reports a changed
        // type.
        if (activity.viewModel.typeOfStudySelector.isTypeChanged()) viewModel.universityInstituteSelector.clearIfNeeded()
    }

    private fun markHintShown(viewModel: SCZenteToTrainingViewModel) {
        // Writes only while the flag is still false, so observers see a single change from false
        // to true.
        if (!viewModel.shownFlag.value!!)
            viewModel.shownFlag.value = true
    }

    private fun onQualificationsChanged(
        viewModel: SCZenteToTrainingViewModel,
        it: Boolean?
    ) {
        viewModel.typeOfStudySelector.clearIfNeeded()
    }

    private fun onQualificationResetRequested(viewModel: SCZenteToTrainingViewModel, it: Boolean?) {
        // A change in qualification level resets both selectors that depend on
        // isHigherQualification.
        viewModel.fieldOfStudySelector.clearIfNeeded()
        viewModel.universityStateSelector.clearIfNeeded()
    }
}
