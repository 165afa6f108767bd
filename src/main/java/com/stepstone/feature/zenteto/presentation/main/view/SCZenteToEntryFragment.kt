/*
 * Routing screen that waits for the view model's survey check and then sends the user to the
 * summary or the welcome screen. It observes surveyFound with the fragment as lifecycle owner and
 * hands the view model to observeLifecycle. The navigator is injected eagerly through Toothpick.
 */
package com.stepstone.feature.zenteto.presentation.main.view

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.zenteto.presentation.main.viewmodel.SCZenteToEntryFragmentViewModel
import com.stepstone.feature.zenteto.presentation.navigator.SCZenteToNavigator
import app.ui.binding.observeLifecycle
import app.resources10.LayoutIds
import app.scope2.ScopeManager
import toothpick.ktp.delegate.EagerDelegateProvider

class SCZenteToEntryFragment : SCFragment() {

    private val navigator: SCZenteToNavigator by EagerDelegateProvider(SCZenteToNavigator::class.java)

    @LayoutRes
    override fun getLayoutResId(): Int = LayoutIds.sc_fragment_salary_planner_entry

    private val viewModel: SCZenteToEntryFragmentViewModel by lazy {
        ViewModelProvider(
            this,
            ScopeManager.getApplicationInstance(ViewModelFactory::class.java)
        ).get(SCZenteToEntryFragmentViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment itself as owner, so updates arrive only while the fragment is
        // at least started and stop once it is destroyed.
        viewModel.surveyFound.observe(this, Observer { surveyFound -> onSurveyCheckResult(surveyFound) })
        observeLifecycle(viewModel)
    }

    private fun onSurveyCheckResult(surveyFound: Boolean?) {
        // true (a finished survey) leads to the summary and false to the welcome screen; null
        // triggers no navigation.
        when {
            surveyFound == true -> navigator.navigateEntryToSummary()
            surveyFound == false -> navigator.navigateEntryToWelcome()
        }
    }
}
