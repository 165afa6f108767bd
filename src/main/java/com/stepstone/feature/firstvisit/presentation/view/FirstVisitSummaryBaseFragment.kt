/*
 * Drives a summary step of the first-visit onboarding flow: it shows a listing count or a progress
 * bar, and has a Next button that either starts a search or moves on to another onboarding step.
 * onViewCreated resolves the parent ScreeningNavigator, binds the views, wires the button and the
 * observers, and then asks the summary view model for the count. Screen states from the summary
 * view model switch between the progress bar and the counter. Navigation events from both view
 * models lead to showing listings, showing an error or finishing with home. Subclasses can
 * override firstVisitConfig and navOptions to change the target step and how navigation is done.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigator
import app.model.SCSearchCriteriaModel
import app.contracts.FeatureFlags
import resources.R
import app.scope2.ScopeManager
import app.screening.navigation.ScreeningCallback
import app.screening.navigation.ScreeningNavigator
import repository.ConfigRepository
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.ui.utils.extensions.gone
import com.stepstone.base.core.ui.utils.extensions.invisible
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.core.ui.utils.extensions.visible
import com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory
import com.stepstone.base.util.animation.SCAnimationUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.ListingCounterComponent
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSummaryViewModel
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import toothpick.ktp.delegate.inject

internal abstract class FirstVisitSummaryBaseFragment : SCFragment(), ScreeningCallback {

    /**
     * Assigned in onViewCreated, so visitConfig, and everything that reads it, fails if used
     * before the view is created.
     */
    lateinit var firstVisitListener: ScreeningNavigator

    open val navOptions: Navigator.Extras? = null

    private lateinit var nextButton: Button
    private lateinit var listingCounter: ListingCounterComponent
    private lateinit var progressBar: MaterialProgressBar
    private lateinit var summaryFieldLayout: TextInputLayout

    private val navigator: FirstVisitNavigator by inject()
    private val notificationUtil: SCNotificationUtil by inject()
    private val animationUtils: SCAnimationUtil by inject()
    protected val featureResolver: FeatureFlags by inject()
    protected val configRepository: ConfigRepository by inject()
    protected val searchRadiusComponentFactory: SCSearchRadiusComponentFactory by inject()

    /**
     * Scoped to this fragment and built lazily, so it is first created on first access after the
     * fragment is attached.
     */
    protected val summaryViewModel: FirstVisitSummaryViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java))
            .get(FirstVisitSummaryViewModel::class.java)
    }

    /**
     * Scoped to the parent activity, so every fragment of the same activity that asks for it gets
     * one instance; the search and selectedSearchId live here.
     */
    private val sharedViewModel: FirstVisitSharedViewModel by lazy {
        ViewModelProvider(parentActivity, ScopeManager.getApplicationInstance(ViewModelFactory::class.java))
            .get(FirstVisitSharedViewModel::class.java)
    }

    /**
     * The default target step; it also decides isSingleOption and isRecommendationAvailable, so
     * overriding it changes both the button label and what a tap does.
     */
    open val firstVisitConfig: OnboardingStep
        get() = OnboardingStep.WhatSummaryStep

    protected val visitConfig: SCSearchCriteriaModel
        get() = firstVisitListener.question

    private fun disableNextAndNavigate() {
        // Disabled before navigating so that a second quick tap cannot issue a second navigation.
        nextButton.isEnabled = false
        navigator.navigateTo(firstVisitConfig, navOptions)
    }

    override fun getLayoutResId() = R.layout.fragment_summary

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before loadListingCountIfNeeded, which reads visitConfig through this
        // listener.
        firstVisitListener = fragmentUtil.requireParent(this, ScreeningNavigator::class.java)

        bindViews(view)

        setupNextButton()

        observeViewModels()

        // Runs after the observers are registered, so the states and events this load produces
        // reach them.
        summaryViewModel.loadListingCountIfNeeded(visitConfig)
    }

    private fun bindViews(view: View) {
        nextButton = view.findViewById(R.id.nextButton)
        listingCounter = view.findViewById(R.id.listingCounter)
        progressBar = view.findViewById(R.id.progressBar)
        summaryFieldLayout = view.findViewById(R.id.summaryFieldLayout)
    }

    override fun onResume() {
        super.onResume()
        summaryViewModel.updateScreenState()
    }

    private fun observeViewModels() {
        sharedViewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                FirstVisitSharedViewModel.SearchNavigationEvent.ErrorEvent -> showMessage(SCMessage(R.string.generic_error))
                is FirstVisitSharedViewModel.SearchNavigationEvent.NavigateToSearch -> navigator.finishWithHome()
            }.exhaustive
        }

        summaryViewModel.screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                FirstVisitSummaryViewModel.SummaryScreenState.LoadingState -> showProgress()
                FirstVisitSummaryViewModel.SummaryScreenState.LoadedState -> hideProgressBar()
            }.exhaustive
        }

        summaryViewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                FirstVisitSummaryViewModel.SummaryNavigationEvent.ShowResults -> showListings()
                FirstVisitSummaryViewModel.SummaryNavigationEvent.ShowError -> showError()
            }.exhaustive
        }
    }

    private fun setupNextButton() {
        val isSingleOption = isSingleOption()
        // On the last step a tap starts a search instead of navigating, so the label changes to
        // match.
        if (isSingleOption) {
            nextButton.text =
                getString(R.string.onboarding_where_show_me_jobs_button)
        }
        nextButton.setClickAction(::navigateToNextScreen)
    }

    private fun updateListingCounter() {
        // A null count hides the counter but keeps its space (invisible rather than gone); a
        // present count is also stored in the shared view model as selectedSearchId.
        if (summaryViewModel.listingCount == null) {
            listingCounter.invisible()
        } else {
            summaryViewModel.listingCount?.let { count ->
                sharedViewModel.selectedSearchId = count
                listingCounter.bindCount(count)
                listingCounter.visible()
            }
        }
    }

    private fun showListings() {
        // hideProgressBar already sets the bar to gone and refreshes the counter before the fade
        // animations run.
        hideProgressBar()
        animationUtils.fadeOut(progressBar)
        animationUtils.fadeIn(listingCounter)
    }

    private fun hideProgressBar() {
        progressBar.gone()
        updateListingCounter()
    }

    private fun showError() {
        showMessage(SCMessage(R.string.generic_error))
        // Even after an error the counter path runs, so a count that is still held is shown, and a
        // null count leaves the counter hidden.
        showListings()
    }

    private fun showProgress() {
        progressBar.visible()
        listingCounter.invisible()
    }

    private fun showMessage(message: SCMessage) {
        hideProgressBar()
        progressBar.visibility = View.GONE
        notificationUtil.onMessage(message)
    }

    protected fun navigateToNextScreen() {
        // For example, on a last step the search always starts; on an earlier step it starts only
        // if the criteria are empty and the step is followed by the last job alert; otherwise the
        // user moves to firstVisitConfig.
        if (isSingleOption() || isRecommendationAvailable()) {
            sharedViewModel.startSearch(visitConfig)
        } else {
            disableNextAndNavigate()
        }
    }

    private fun isSingleOption(): Boolean = firstVisitConfig.isLastStep

    private fun isRecommendationAvailable(): Boolean =
        visitConfig.isEmpty && firstVisitConfig.isFollowedByLastJobAlert

    /**
     * Callback path from the screening parent: tracks the event, clears the summary field and then
     * behaves like a tap on Next.
     */
    override fun onDone() {
        summaryViewModel.trackEvent()
        summaryFieldLayout.editText?.text?.clear()
        navigateToNextScreen()
    }
}
