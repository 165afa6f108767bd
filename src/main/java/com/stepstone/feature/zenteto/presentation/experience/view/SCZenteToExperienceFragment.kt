/*
 * Shows the experience survey step and keeps its two skill chip groups in sync with the view
 * model's skillSetForm. Checking a suggested chip in the expandable group hides it and adds its
 * skill to the form. The close icon on a selected chip removes that skill from the form and shows
 * the suggestion again. The selected group is rebuilt from scratch whenever selectedSkills emits.
 * Search queries from the location and job spinners are subscribed in onResume and disposed in
 * onPause, while the skill input searches on every text change. A true validation result navigates
 * to the training step.
 */
package com.stepstone.feature.zenteto.presentation.experience.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.ChipGroup
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.ui.utils.extensions.gone
import com.stepstone.base.core.ui.utils.extensions.visible
import com.stepstone.base.core.ui.utils.text.createStringWatcher
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.zenteto.common.view.chip.SCExpandableChipGroup
import com.stepstone.feature.zenteto.common.view.input.SCZenteToAutoCompleteTextView
import com.stepstone.feature.zenteto.common.view.input.SCZenteToInputSpinner
import com.stepstone.feature.zenteto.presentation.experience.viewmodel.SCZenteToExperienceViewModel
import com.stepstone.feature.zenteto.presentation.navigator.SCZenteToNavigator
import zenteto.databinding.ExperienceBinding
import scope.getApplicationInstance as applicationInstance
import zenteto.R
import app.survey.SCSkillAnswer
import toothpick.ktp.delegate.EagerDelegateProvider
import app.ui.binding.createSelectedChip
import app.ui.binding.findChipById
import app.ui.binding.findChipBySkill
import app.ui.binding.skill
import com.stepstone.base.common.databinding.inflateBinding
import app.ui.binding.observeLifecycle

class SCZenteToExperienceFragment : SCFragment(), ChipGroup.OnCheckedChangeListener {

    /**
     * Scoped to this fragment through the application's ViewModelFactory, so the view model
     * survives configuration changes; it is first created when onCreate registers the observers.
     */
    private val viewModel: SCZenteToExperienceViewModel by lazy {
        ViewModelProvider(
            this,
            applicationInstance(ViewModelFactory::class.java)
        )
            .get(SCZenteToExperienceViewModel::class.java)
    }

    private val navigator: SCZenteToNavigator by EagerDelegateProvider(SCZenteToNavigator::class.java)

    override fun getLayoutResId(): Int = R.layout.sc_fragment_salary_planner_experience

    private fun observeNavigation() {
        viewModel.validationResult.observe(this) {
            // Only true navigates; false or null leave the user on this step.
            if (it == true) {
                navigator.navigateExperienceToTraining()
            }
        }
    }

    private fun observeSkills() {
        viewModel.skillSetForm.selectedSkills.observe(this) { skills ->
            requireView().findViewById<ChipGroup>(R.id.experienceSelectedSkills).removeAllViews()
            skills?.forEach { skill ->
                val selectedSkillsChipGroup = requireView().findViewById<ChipGroup>(R.id.experienceSelectedSkills)
                selectedSkillsChipGroup.createSelectedChip(skill).apply {
                    // The listener captures this chip's id, which removeSelectedSkill uses to find
                    // the chip again.
                    setOnCloseIconClickListener {
                        removeSelectedSkill(id)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeNavigation()
        observeSkills()
        observeLifecycle(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the same layout that getLayoutResId returns and binds the view model so the
        // layout can reach its fields.
        val binding = inflateBinding<ExperienceBinding>(inflater, container, R.layout.sc_fragment_salary_planner_experience)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Must stay paired with onResume, which subscribes again; otherwise the query
        // subscriptions would keep running or be added twice.
        requireView().findViewById<SCZenteToInputSpinner>(R.id.experienceEmployerLocationInput).disposeSubscription()
        requireView().findViewById<SCZenteToInputSpinner>(R.id.experienceJobInputSpinner).disposeSubscription()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<SCZenteToInputSpinner>(R.id.experienceEmployerLocationInput)
            .subscribeQuery { query ->
                viewModel.searchGooglePlaces(query)
            }
        requireView().findViewById<SCZenteToInputSpinner>(R.id.experienceJobInputSpinner)
            .subscribeQuery { query ->
                viewModel.searchJobTitles(query)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Changing the job clears the selected skills, both the chips and the form.
        viewModel.observeJobSelection(this) { clearSelectedSkills() }
        viewModel.observeSkillSelection(this) { addSkill(it) }
        // One listener serves both chip groups; onCheckedChanged decides the action by comparing
        // the group.
        requireView().findViewById<ChipGroup>(R.id.experienceSelectedSkills).setOnCheckedChangeListener(this)
        requireView().findViewById<SCExpandableChipGroup>(R.id.experienceSkills)
            .findViewById<ChipGroup>(R.id.expandableChipGroup).setOnCheckedChangeListener(this)

        // Unlike the other two spinners, this input is watched for the life of the view, so every
        // text change calls searchSkills.
        requireView().findViewById<SCZenteToInputSpinner>(R.id.experienceSkillsInput)
            .findViewById<SCZenteToAutoCompleteTextView>(R.id.spinnerInput)
            .addTextChangedListener(
                createStringWatcher { query ->
                    viewModel.searchSkills(query)
                }
            )
    }

    private fun clearSelectedSkills() {
        requireView().findViewById<ChipGroup>(R.id.experienceSelectedSkills).removeAllViews()
        viewModel.skillSetForm.clearSkills()
    }

    private fun addSkill(skill: SCSkillAnswer) {
        val selectedSkillsChipGroup = requireView().findViewById<ChipGroup>(R.id.experienceSelectedSkills)
        // Duplicate guard: a skill that already has a chip in the selected group is not added to
        // the form a second time.
        if (selectedSkillsChipGroup.findChipBySkill(skill) == null) {
            addSkillToViewModel(skill)
        }
    }

    private fun removeSelectedSkill(skillId: Int) {
        val selectedSkillsChipGroup = requireView().findViewById<ChipGroup>(R.id.experienceSelectedSkills)
        val skillChip = selectedSkillsChipGroup.findChipById(skillId)
        if (skillChip != null) {
            viewModel.skillSetForm.removeSkill(skillChip.skill)
            // An empty selection flags the skills input with an error, which removeExpandableSkill
            // clears once a skill is picked again.
            if (viewModel.skillSetForm.isSelectedSkillsEmpty()) {
                requireView().findViewById<SCZenteToInputSpinner>(R.id.experienceSkillsInput).showError()
            }
            // The matching suggestion chip is shown again so the removed skill can be chosen once
            // more.
            val expandableSkillSelectedChip = requireView().findViewById<SCExpandableChipGroup>(R.id.experienceSkills)
                .findViewById<ChipGroup>(R.id.expandableChipGroup)
                .findChipBySkill(skillChip.skill)
            expandableSkillSelectedChip?.visible()
            // Unchecking the suggestions lets the same chip be checked later; this clear also
            // calls onCheckedChanged with View.NO_ID as the id.
            requireView().findViewById<SCExpandableChipGroup>(R.id.experienceSkills)
                .findViewById<ChipGroup>(R.id.expandableChipGroup)
                .clearCheck()
        }
    }

    private fun addSkillToViewModel(skill: SCSkillAnswer) {
        viewModel.skillSetForm.addSkill(skill)
    }

    private fun removeExpandableSkill(skillId: Int) {
        val expandableSkillsChipGroup = requireView().findViewById<SCExpandableChipGroup>(R.id.experienceSkills)
            .findViewById<ChipGroup>(R.id.expandableChipGroup)
        val skillChip = expandableSkillsChipGroup.findChipById(skillId)
        if (skillChip != null) {
            // The checked suggestion is hidden so it cannot be picked twice while it is selected.
            skillChip.gone()
            addSkillToViewModel(skillChip.skill)
            requireView().findViewById<SCZenteToInputSpinner>(R.id.experienceSkillsInput).clearError()
        }
        // Runs even when no chip matched the id, so the expandable group is always refreshed with
        // the current selection.
        requireView().findViewById<SCExpandableChipGroup>(R.id.experienceSkills)
            .setSelectedSkills(viewModel.skillSetForm.getSelectedSkillsOrEmpty())
    }

    /**
     * checkId is the id of the chip that was checked, or View.NO_ID when a check is cleared.
     */
    override fun onCheckedChanged(chipGroup: ChipGroup, checkId: Int) {
        when {
            chipGroup == requireView().findViewById<SCExpandableChipGroup>(R.id.experienceSkills)
                .findViewById<ChipGroup>(R.id.expandableChipGroup) -> removeExpandableSkill(checkId)

            chipGroup == requireView().findViewById<ChipGroup>(R.id.experienceSelectedSkills) -> removeSelectedSkill(checkId)
        }
    }

    override fun onOrientationChanged() {
        // Each orientation change records another page view.
        viewModel.trackPageView()
    }
}
