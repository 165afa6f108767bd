/*
 * Shows the current skills as removable chips with a formatted count, driven by the
 * activity-scoped skills view model's screen state. Each Loaded state is compared with the list
 * shown last. If exactly one skill disappeared, only that chip is removed; otherwise every chip is
 * rebuilt. Tapping a chip's close icon asks the fragment-scoped list view model to delete the
 * skill.
 */
package com.stepstone.feature.skills.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.model.SCSkillModel
import resources.Units
import app.resources10.StringResources
import app.scope2.ScopeManager
import app.skills.databinding.SkillsListFragmentBinding
import com.google.android.material.chip.Chip
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.ui.utils.extensions.performWithoutLayoutTransition
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.skills.presentation.viewmodel.SCSkillsListViewModel
import com.stepstone.feature.skills.presentation.viewmodel.SCSkillsViewModel
import logging.Logger
import java.util.LinkedList
import app.resources10.LayoutIds

class SkillsListFragment : SCFragment() {
    private lateinit var binding: SkillsListFragmentBinding

    private val skillsListViewModel: SCSkillsListViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java))
            .get(SCSkillsListViewModel::class.java)
    }

    /**
     * Scoped to the parent activity, so this instance and its screen state are shared across that
     * activity, while the list view model above is scoped to this fragment.
     */
    private val skillsViewModel: SCSkillsViewModel by lazy {
        ViewModelProvider(parentActivity, ScopeManager.getApplicationInstance(ViewModelFactory::class.java))
            .get(SCSkillsViewModel::class.java)
    }

    /**
     * Skills as last rendered, in chip order. Chips are added in list order, so an index here is
     * used as the child index in skillsGroup.
     */
    private var displayedSkills = LinkedList<SCSkillModel>()

    override fun getLayoutResId(): Int = LayoutIds.fragment_skills_list

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SkillsListFragmentBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        skillsViewModel.screenState.observe(viewLifecycleOwner) { handleScreenState(it) }
    }

    override fun onOrientationChanged() {
        skillsListViewModel.trackScreenView()
    }

    private fun handleScreenState(state: SCSkillsViewModel.ScreenState) {
        // Only Loaded is rendered; Empty, Loading and Error leave the current chips and count as
        // they are.
        return when (state) {
            is SCSkillsViewModel.ScreenState.Loaded -> {
                renderSkills(state.skills)
                showSkillCount(state.skills.size)
            }

            else -> Unit
        }
    }

    private fun renderSkills(newSkills: List<SCSkillModel>) {
        val removedSkillIndex: Int = findRemovedSkillIndex(newSkills)
        // The single-removal path calls removeViewAt directly, and only the full rebuild runs
        // inside performWithoutLayoutTransition.
        if (removedSkillIndex != -1) {
            binding.skillsGroup.removeViewAt(removedSkillIndex)
        } else {
            binding.skillsGroup.performWithoutLayoutTransition {
                removeAllViews()
                newSkills.forEach { addSkillChip(it) }
            }
        }
        // A new LinkedList copy, so the next comparison runs against what is on screen rather than
        // against the list object the state holds.
        displayedSkills = LinkedList(newSkills)
    }

    // Returns the index of the single skill removed since the last render, or -1 if the change is not a single removal.
    private fun findRemovedSkillIndex(newSkills: List<SCSkillModel>): Int {
        if (newSkills.size != displayedSkills.size - 1) {
            Logger.instance.log("List sizes (old = ${displayedSkills.size}, new = ${newSkills.size}). Item was not removed.")
            return -1
        }

        // removeAll drops every element equal to any element in newSkills. Displayed [A, B, C] and
        // new [A, C] leave [B], so the index is 1. Displayed [A, A, B] and new [A, B] leave
        // nothing, so the check below fails and everything is rebuilt.
        val listCopy = LinkedList(displayedSkills).apply { removeAll(newSkills) }
        if (listCopy.size != 1) {
            Logger.instance.log("Expected to have 1 element left. Actual elements left: $listCopy")
            return -1
        }

        return displayedSkills.indexOf(listCopy.first)
    }

    private fun addSkillChip(domainSkill: SCSkillModel) {
        val layoutInflater = layoutInflater
        val skillChip: Chip = layoutInflater.inflate(
                LayoutIds.sc_chip_skill,
                binding.skillsGroup,
                false
        ) as Chip
        skillChip.apply {
            text = domainSkill.name
            // This only requests the deletion; the chip goes away later, when renderSkills handles
            // the updated list.
            setOnCloseIconClickListener { removeSkill(domainSkill.localId) }
        }
        binding.skillsGroup.addView(skillChip)
    }

    private fun removeSkill(localId: Long?) {
        skillsListViewModel.removeSkill(localId)
    }

    private fun showSkillCount(skillsSize: Int) = with(binding) {
        val formattedSkillCount = formatSkillCount(skillsSize)
        skillsSubTitle.text = formattedSkillCount
    }

    /**
     * The plural form is chosen by skillsSize with the number formatted into it, and the result is
     * then placed into the label string.
     */
    private fun formatSkillCount(skillsSize: Int): String {
        val quantityString = resources.getQuantityString(
            Units.profile_skills_item_count,
            skillsSize,
            skillsSize
        )
        return getString(
            StringResources.profile_skills_item_count_label,
            quantityString
        )
    }

    companion object
}
