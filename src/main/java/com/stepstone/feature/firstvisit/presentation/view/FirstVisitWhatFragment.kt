/*
 * Runs the onboarding step where the user names the kind of job they want and can then pick skills
 * shown as chips. A child autocomplete fragment holds the typed text, and the Next button either
 * saves the chosen skills and moves on or applies the new text and reloads. Only the chosen skills
 * are saved. A per-fragment view model supplies the skill list, loading events and container
 * state, while an activity-scoped shared view model reports search navigation and validation
 * events. The listener and views are bound in onViewCreated, and the autocomplete child in
 * onPostActivityCreated; click handling relies on both having run.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import container.AutoCompleteContainer
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragment
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.ui.utils.extensions.gone
import com.stepstone.base.core.ui.utils.extensions.performWithoutLayoutTransition
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.core.ui.utils.extensions.visible
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.animation.SCAnimationUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhatViewModel
import app.settings.FeatureFlag
import android.view.animation.AccelerateInterpolator
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import app.model.SCAutoSuggestModel
import app.model.SelectableSkillModel as SCSelectableSkillModel
import app.resources8.LayoutIds
import app.resources10.StringResources as StringIds
import app.resources8.ViewIds
import app.scope2.ScopeManager
import app.screening.navigation.ScreeningCallback
import app.screening.navigation.ScreeningNavigator
import app.contracts.FeatureFlags
import toothpick.ktp.delegate.EagerDelegateProvider

class FirstVisitWhatFragment : SCFragment(), AutoCompleteContainer, ScreeningCallback {

    private val navigator by EagerDelegateProvider(FirstVisitNavigator::class.java)

    private val animationUtils by EagerDelegateProvider(SCAnimationUtil::class.java)

    private val featureResolver by EagerDelegateProvider(FeatureFlags::class.java)

    private val notificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)

    private val autoCompleteFragmentFactory by EagerDelegateProvider(AutoCompleteFragmentFactory::class.java)

    /**
     * Scoped to this fragment, so it lives as long as the fragment does, not just its view.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java))
            .get(FirstVisitWhatViewModel::class.java)
    }

    /**
     * Scoped to the parent activity, so every fragment of that activity that asks for it gets the
     * same instance and its events.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(
            parentActivity,
            ScopeManager.getApplicationInstance(
                ViewModelFactory::class.java
            )
        ).get(FirstVisitSharedViewModel::class.java)
    }

    /**
     * Assigned in onViewCreated; searchParams reads through it, so touching either earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firstVisitListener: ScreeningNavigator
    private lateinit var autoCompleteFragment: SCAutoCompleteFragment
    private lateinit var nextButton: Button
    private lateinit var progressBar: MaterialProgressBar
    private lateinit var skillContainer: LinearLayout
    private lateinit var skillsGroup: ChipGroup

    /**
     * Read from the listener on every access rather than cached, so it always reflects the latest
     * copy written by applySuggestion.
     */
    private val searchParams
        get() = firstVisitListener.question

    /**
     * Tied to the view lifecycle, so observers are dropped with the view and registered again when
     * a new view is created.
     */
    private fun observeViewModels() {
        sharedViewModel.navigationEvents.observe(viewLifecycleOwner) { handleSharedState(it) }
        sharedViewModel.validationEvents.observe(viewLifecycleOwner) { handleSearchSharedEvent(it) }
        viewModel.skills.observe(viewLifecycleOwner) { list -> renderSkills(list) }
        viewModel.events.observe(viewLifecycleOwner) { handleNextButtonState(it) }
        viewModel.viewState.observe(viewLifecycleOwner) { handleSkillState(it) }
    }

    private fun bindClickListeners() {
        nextButton.setClickAction { onNextClicked() }
    }

    /**
     * If the stored question's what is "Developer" and the field still reads "Developer", the
     * selected skills are saved and the step advances. If the field reads "Designer", that text
     * becomes the new suggestion and is searched instead.
     */
    private fun onNextClicked() {
        val text = autoCompleteFragment.getSearchText()
        if (text == searchParams.what.description) {
            viewModel.saveSelectedSkills()
            removeAutoCompleteAndNavigate()
        } else {
            applySuggestion(SCAutoSuggestModel(text))
            proceedWithSearch(text)
        }
    }

    private fun findAutoCompleteFragment(): SCAutoCompleteFragment? {
        return childFragmentManager.findFragmentById(ViewIds.autosuggestContainer)
                  as? SCAutoCompleteFragment
    }

    private fun createAutoCompleteFragment(): SCAutoCompleteFragment {
        // Reuses the last form value so a newly built autocomplete shows the earlier entry; falls
        // back to an empty model.
        val autoSuggestModel = viewModel.formState.value ?: SCAutoSuggestModel()
        val hint = getString(StringIds.sc_lbl_form_job_search_what_hint)
        val fragment = autoCompleteFragmentFactory.createAutoCompleteFragmentWithFreeText(
            SCAutoCompleteType.What,
            autoSuggestModel,
            hint,
            false,
            false
        )
        // Placing it in the container lets findAutoCompleteFragment return it after recreation
        // instead of adding a second one.
        replaceChildFragment(fragment, ViewIds.autosuggestContainer)
        return fragment as SCAutoCompleteFragment
    }

    private fun proceedWithSearch(text: String) {
        // With the flag on, the step does not advance here. Because applySuggestion already stored
        // the text, the next Next click matches the description and takes the save-and-navigate
        // branch.
        if (featureResolver.isFeatureEnabled(FeatureFlag.SHOW_SKILLS)) {
            viewModel.loadSkillsForJobTitle(text)
        } else {
            removeAutoCompleteAndNavigate()
        }
    }

    private fun removeAutoCompleteAndNavigate() {
        // The autocomplete is removed through the manager that holds it, before navigation starts.
        val parentFragmentManager = autoCompleteFragment.parentFragmentManager
        fragmentUtil.removeFragment(parentFragmentManager, autoCompleteFragment)
        navigator.navigateTo(OnboardingStep.WhatStep)
    }

    /**
     * Keeps the view model form state, the question's what and the visible search text in step
     * with the same suggestion.
     */
    private fun applySuggestion(suggestion: SCAutoSuggestModel) {
        viewModel.formState.value = suggestion
        firstVisitListener.question = searchParams.copy(what = suggestion)
        autoCompleteFragment.clearResults()
        autoCompleteFragment.setSearchText(suggestion.description)
    }

    private fun addSkillChip(skill: SCSelectableSkillModel) {
        val chip = layoutInflater
            .inflate(LayoutIds.item_what_chip_skill, skillsGroup, false) as Chip

        chip.text = skill.skill.name
        // The checked state is set before the listener is attached, so rendering a selected skill
        // does not fire toggleSkill.
        chip.isChecked = skill.isSelected
        chip.tag = skill

        chip.setOnCheckedChangeListener { compoundButton, isChecked ->
            onSkillCheckedChanged(compoundButton, isChecked)
        }

        // Inserting at childCount appends the chip, so skill chips keep list order and the add
        // chip added afterwards stays last.
        skillsGroup.addView(chip, skillsGroup.childCount)
    }

    private fun addSkillAddChip() {
        val addChip = layoutInflater
            .inflate(LayoutIds.item_what_chip_skill_add, skillsGroup, false) as Chip

        addChip.setClickAction {
            openSkillPicker()
        }

        skillsGroup.addView(addChip)
    }

    private fun openSkillPicker() {
        navigator.openAutoComplete(this)
    }

    private fun onSkillCheckedChanged(
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        // The tag is the model stored in addSkillChip; isChecked is ignored because the view model
        // flips the selection itself.
        val skill = compoundButton.tag as SCSelectableSkillModel
        toggleSkill(skill)
    }

    private fun toggleSkill(skill: SCSelectableSkillModel) {
        viewModel.toggleSkill(skill)
    }

    /**
     * Each emission rebuilds every chip from scratch, with layout transitions off so the removals
     * and additions are not animated.
     */
    private fun renderSkills(skills: List<SCSelectableSkillModel>) {
        skillsGroup.performWithoutLayoutTransition {
            removeAllViews()

            skills.forEach { skill ->
                addSkillChip(skill)
            }

            addSkillAddChip()
        }
    }

    /**
     * exhaustive makes the when an expression, so a new event subtype must be handled here.
     */
    private fun handleSharedState(state: FirstVisitSharedViewModel.SearchNavigationEvent) {
        when (state) {
            FirstVisitSharedViewModel.SearchNavigationEvent.ErrorEvent -> showError(SCMessage(StringIds.generic_error))
            is FirstVisitSharedViewModel.SearchNavigationEvent.NavigateToSearch -> finishOnboarding()
        }.exhaustive
    }

    /**
     * Any validation event sends the user back from the What step, whatever its content.
     */
    private fun handleSearchSharedEvent(event: FirstVisitSharedViewModel.ValidationEvent) {
        navigator.navigateBack(OnboardingStep.WhatStep)
    }

    private fun finishOnboarding() {
        navigator.finishWithHome()
    }

    private fun handleNextButtonState(event: FirstVisitWhatViewModel.Event) {
        when (event) {
            FirstVisitWhatViewModel.Event.ShowLoading -> disableNextButton()
            FirstVisitWhatViewModel.Event.HideLoading -> enableNextButton()
        }
    }

    /**
     * Empty fades the container in over 1000 ms, and NotEmpty shows it at once. Both act only
     * while it is GONE, so repeated states do not replay the fade.
     */
    private fun handleSkillState(state: FirstVisitWhatViewModel.ViewState) {
        when (state) {
            FirstVisitWhatViewModel.ViewState.Empty -> {
                showSkillContainerAnimated()
            }

            FirstVisitWhatViewModel.ViewState.NotEmpty -> {
                showSkillContainer()
            }
        }.exhaustive
    }

    private fun showSkillContainer() {
        if (skillContainer.visibility == View.GONE) {
            skillContainer.visible()
        }
    }

    private fun showSkillContainerAnimated() {
        if (skillContainer.visibility == View.GONE) {
            skillContainer.visible()

            animationUtils.fadeInWithInterpolator(
                1000,
                AccelerateInterpolator(),
                skillContainer
            )
        }
    }

    /**
     * Called only from onDone, as part of resetting the step.
     */
    private fun hideSkillContainer() {
        if (skillContainer.visibility == View.VISIBLE) {
            skillContainer.gone()
        }
    }

    /**
     * While loading, the progress bar shows and Next is disabled, so it cannot be pressed again
     * until HideLoading.
     */
    private fun disableNextButton() {
        nextButton.isEnabled = false
        progressBar.visible()
    }

    private fun enableNextButton() {
        nextButton.isEnabled = true
        progressBar.gone()
    }

    private fun showError(message: SCMessage) {
        notificationUtil.onMessage(message)
    }

    private fun bindViews(view: View) {
        nextButton = view.findViewById(ViewIds.nextButton)
        progressBar = view.findViewById(ViewIds.progressBar)
        skillContainer = view.findViewById(ViewIds.skillContainer)
        skillsGroup = view.findViewById(ViewIds.skillsGroup)
    }

    @LayoutRes
    override fun getLayoutResId(): Int = LayoutIds.fragment_what

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeViewModels and any click, since handlers read searchParams
        // through this listener.
        firstVisitListener = fragmentUtil.requireParent(this, ScreeningNavigator::class.java)
        bindViews(view)
        bindClickListeners()
        observeViewModels()
    }

    override fun onOrientationChanged() {
        viewModel.trackPageView()
    }

    /**
     * A returned suggestion is applied and searched like typed text. With no data or key, the step
     * advances to WhatStep with no new suggestion applied.
     */
    override fun onAutoCompleteFinished(requestCode: Int, data: Intent?) {
        if (data != null && data.hasExtra("autoSuggestItem")) {
            val suggestion = data.getSerializableExtra("autoSuggestItem") as SCAutoSuggestModel
            applySuggestion(suggestion)
            proceedWithSearch(suggestion.description)
        } else {
            navigator.navigateTo(OnboardingStep.WhatStep)
        }
    }


    /**
     * Clears the what to an empty model before the search request, so the question sent to the
     * shared view model with WhatSummaryStep carries no job title. The visible skills are hidden
     * and cleared as well.
     */
    override fun onDone() {
        viewModel.trackContinueClick()
        applySuggestion(SCAutoSuggestModel())
        hideSkillContainer()
        viewModel.clearSkills()
        sharedViewModel.onSearchRequested(searchParams, OnboardingStep.WhatSummaryStep)
    }

    override fun onPostActivityCreated(savedInstanceState: Bundle?) {
        super.onPostActivityCreated(savedInstanceState)
        // Reuses a child restored by the fragment manager and creates one only when none exists.
        autoCompleteFragment = findAutoCompleteFragment() ?: createAutoCompleteFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request code 18 is handled; any other result leaves the
        // skills unchanged.
        if (requestCode == 18 &&
            resultCode == Activity.RESULT_OK
        ) {

            if (data != null && data.hasExtra("autoSuggestItem")) {
                val suggestion = data.getSerializableExtra("autoSuggestItem") as SCAutoSuggestModel
                // Blank descriptions are skipped, so no empty skill is added.
                if (suggestion.description.isNotEmpty()) {
                    viewModel.addSkill(suggestion.description)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // On return to the screen, an already loaded non-empty skill list is shown without the
        // fade.
        if (!viewModel.skills.value.isNullOrEmpty()) {
            showSkillContainer()
        }

        firstVisitListener.showStep(ViewIds.whatFragment)
    }

    companion object
}
