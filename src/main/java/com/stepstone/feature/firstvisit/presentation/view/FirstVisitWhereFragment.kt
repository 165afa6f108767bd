/*
 * Runs the location step of the first-visit onboarding. It hosts an auto-complete child fragment,
 * keeps the chosen suggestion in a view model, writes the suggestion's description into the search
 * criteria held by the parent ScreeningNavigator, and then calls navigateTo with WhereStep. Setup
 * happens in two phases: onViewCreated binds the button and subscribes to view model events, and
 * onPostActivityCreated resolves the parent and finds or creates the child fragment. The button
 * handler and the auto-complete callbacks need both phases to have run. onDone resets the stored
 * suggestion and passes the current criteria to the shared view model, whose events show an error,
 * finish to home, or navigate back.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import container.AutoCompleteContainer
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragment
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.view.OnboardingStep.WhereStep
import com.stepstone.feature.firstvisit.presentation.view.OnboardingStep.WhereSummaryStep
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel.SearchNavigationEvent as NavigationEvent
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhereViewModel
import app.model.SCAutoSuggestModel as AutoSuggest
import app.model.SCSearchCriteriaModel as SearchCriteria
import resources.R
import app.scope2.ScopeManager
import app.screening.navigation.ScreeningCallback
import app.screening.navigation.ScreeningNavigator
import toothpick.ktp.delegate.EagerDelegateProvider

class FirstVisitWhereFragment : SCFragment(), AutoCompleteContainer, ScreeningCallback {

    private val navigator: FirstVisitNavigator by EagerDelegateProvider(FirstVisitNavigator::class.java)
    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)

    /**
     * Both view models use this fragment as their owner and the application-scoped
     * ViewModelFactory, so each one is created on first access and kept in this fragment's view
     * model store.
     */
    private val whereViewModel: FirstVisitWhereViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java)).get(FirstVisitWhereViewModel::class.java)
    }

    private val sharedViewModel: FirstVisitSharedViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java)).get(FirstVisitSharedViewModel::class.java)
    }

    private val autoCompleteFragmentFactory: AutoCompleteFragmentFactory by EagerDelegateProvider(AutoCompleteFragmentFactory::class.java)

    /**
     * nextButton is set in bindViews, and the other two are set in onPostActivityCreated. Reading
     * them before then throws UninitializedPropertyAccessException.
     */
    private lateinit var nextButton: Button
    private lateinit var autoCompleteFragment: SCAutoCompleteFragment
    private lateinit var firstVisitListener: ScreeningNavigator

    private fun bindViews(view: View) {
        nextButton = view.findViewById(R.id.nextButton)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_where

    private fun setupNextButton() {
        // The free text typed into the field is taken as the chosen location
        nextButton.setClickAction {
            val selectedSuggestion = AutoSuggest(autoCompleteFragment.getSearchText())
            selectSuggestion(selectedSuggestion)
        }
    }

    private fun observeViewModels() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, and
        // exhaustive makes the when fail to compile if an event subtype is left unhandled.
        sharedViewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                NavigationEvent.ErrorEvent -> showMessage(SCMessage(R.string.generic_error))
                is NavigationEvent.NavigateToSearch -> navigator.finishWithHome()
            }.exhaustive
        }
        // Any validation event, whatever its value, leads back from WhereStep.
        sharedViewModel.validationEvents.observe(viewLifecycleOwner) {
            navigator.navigateBack(WhereStep)
        }
    }

    private fun showMessage(message: SCMessage) {
        notificationUtil.onMessage(message)
    }

    private fun selectSuggestion(suggestion: AutoSuggest) {
        whereViewModel.formState.value = suggestion
        // copy keeps every other criterion and replaces only where. Assigning the result to the
        // parent's question makes it visible to later steps.
        firstVisitListener.question = stepData.copy(where = suggestion.description)
        navigator.navigateTo(WhereStep)
    }

    private fun findAutoCompleteFragment(): SCAutoCompleteFragment? {
        val fragment = childFragmentManager.findFragmentById(R.id.autoCompleteContainer)
        // Returns null when the container is empty or holds a different fragment type, so the
        // caller creates a new one.
        return if (fragment is SCAutoCompleteFragment) fragment else null
    }

    private fun createAutoCompleteFragment(): SCAutoCompleteFragment {
        val autocompleteFragmentWithFreeText = autoCompleteFragmentFactory
                .createAutoCompleteFragmentWithFreeText(
                        componentType = SCAutoCompleteType.Where,
                        autoSuggestModel = whereViewModel.formState.value ?: AutoSuggest(),
                        queryHint = getString(R.string.sc_lbl_form_job_search_where_hint),
                        navigationButtonVisible = false,
                        shouldSendTrackState = false)

        replaceChildFragment(autocompleteFragmentWithFreeText, R.id.autoCompleteContainer)

        return autocompleteFragmentWithFreeText as SCAutoCompleteFragment
    }

    override fun onDone() {
        whereViewModel.trackContinueClick()
        // Clearing before the search means the field starts empty the next time this step is
        // shown. stepData is read after the clear, but it comes from the parent, so the location
        // already copied into it is kept.
        clearSuggestion()
        sharedViewModel.onSearchRequested(stepData, WhereSummaryStep)
    }

    private fun clearSuggestion() {
        whereViewModel.formState.value = AutoSuggest()
    }

    // Takes the suggestion picked in the auto-complete screen, or moves on without one
    override fun onAutoCompleteFinished(requestCode: Int, data: Intent?) {
        when (data) {
            null -> navigator.navigateTo(WhereStep)
            else -> {
                // The extra holds a serialized AutoSuggest. A null intent and an intent without
                // this extra both take the same navigateTo path, and the child fragment is removed
                // only after a real selection.
                if (data.hasExtra("autoSuggestItem")) {
                    selectSuggestion(data.getSerializableExtra("autoSuggestItem") as AutoSuggest)
                    fragmentUtil.removeFragment(autoCompleteFragment.parentFragmentManager,
                            autoCompleteFragment)
                } else {
                    navigator.navigateTo(WhereStep)
                }
            }
        }
    }

    override fun onOrientationChanged() {
        whereViewModel.trackPageView()
    }

    /**
     * Reads the parent's current criteria on every access, so it always reflects the latest copy.
     * It is only usable once firstVisitListener is set.
     */
    private val stepData: SearchCriteria
        get() = firstVisitListener.question

    override fun onPostActivityCreated(savedInstanceState: Bundle?) {
        super.onPostActivityCreated(savedInstanceState)

        firstVisitListener =
                fragmentUtil.requireParent(this, ScreeningNavigator::class.java)

        // Reusing a child fragment that is already attached, for example after recreation, avoids
        // stacking a second auto-complete fragment in the container.
        autoCompleteFragment = findAutoCompleteFragment() ?: createAutoCompleteFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)
        setupNextButton()
        observeViewModels()
    }
}
