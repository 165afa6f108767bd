/*
 * Hosts the about-you form and connects it to its view model through three streams registered once
 * in onCreate. A valid form starts a submit. The submit state then shows or hides progress on the
 * host activity, and a true navigation event moves on to the summary screen. The layout gets the
 * view model through data binding.
 */
package com.stepstone.feature.zenteto.presentation.about.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.zenteto.presentation.about.viewmodel.SCZenteToAboutYouViewModel
import com.stepstone.feature.zenteto.presentation.about.viewmodel.SCZenteToAboutYouViewModel.SubmitState
import com.stepstone.feature.zenteto.presentation.main.view.SCZenteToActivity
import com.stepstone.feature.zenteto.presentation.navigator.SCZenteToNavigator
import zenteto.databinding.AboutYouBinding
import com.stepstone.base.common.databinding.inflateBinding
import app.ui.binding.observeLifecycle
import scope.getApplicationInstance
import app.resources10.LayoutIds
import toothpick.ktp.delegate.EagerDelegateProvider

class SCZenteToAboutYouFragment : SCFragment() {

    private val viewModel by lazy {
        ViewModelProvider(
            this,
            getApplicationInstance(ViewModelFactory::class.java)
        ).get(SCZenteToAboutYouViewModel::class.java)
    }

    private val navigator by EagerDelegateProvider(
        SCZenteToNavigator::class.java
    )

    /**
     * The fragment itself is the owner for these observers, so they follow the fragment's
     * lifecycle rather than the view's and are added once, not on each view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeFormValid()
        observeNavigateNext()
        observeState()
        observeLifecycle(viewModel)
    }

    private fun observeState() {
        // The cast throws if this fragment is hosted by any activity other than
        // SCZenteToActivity.
        val calcActivity = activity as SCZenteToActivity
        // IDLE is ignored. SUBMITTING shows delayed progress and either outcome hides it, so
        // SUBMITTING followed by SUBMIT_FAILED shows the indicator and then clears it.
        viewModel.state.observe(this) { state ->
            when (state) {
                SubmitState.STATE_SUBMITTING -> calcActivity.showDelayedProgress()
                SubmitState.STATE_SUBMIT_FAILED, SubmitState.STATE_SUBMIT_SUCCEEDED -> calcActivity.hideAllProgress()
                else -> Unit
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = inflateBinding<AboutYouBinding>(
            inflater,
            container, LayoutIds.sc_fragment_salary_planner_about_you
        )

        // Without this the layout's bindings have no view model to read from.
        binding.setViewModel(viewModel)

        return binding.root
    }

    private fun observeFormValid() {
        viewModel.formValid.observe(this) { valid -> onFormValidChanged(valid) }
    }

    /**
     * Null and false are both ignored. Only true starts a submit, which sets the state to
     * SUBMITTING and so shows progress.
     */
    private fun onFormValidChanged(valid: Boolean?) {
        val formValid = valid == true
        if (formValid) {
            viewModel.submit()
        }
    }

    private fun observeNavigateNext() {
        viewModel.navigateNext.observe(this) { next -> onNavigateNextChanged(next) }
    }

    private fun onNavigateNextChanged(next: Boolean?) {
        // The view model emits this only after both survey calls complete, carrying the
        // validator's result at that moment.
        val shouldNavigate = next == true
        if (shouldNavigate) {
            navigator.navigateAboutYouToSummary()
        }
    }

    /**
     * Must match the layout inflated in onCreateView.
     */
    override fun getLayoutResId(): Int = LayoutIds.sc_fragment_salary_planner_about_you

    /**
     * The page view is tracked again on each orientation change.
     */
    override fun onOrientationChanged() {
        viewModel.trackPageView()
    }
}
