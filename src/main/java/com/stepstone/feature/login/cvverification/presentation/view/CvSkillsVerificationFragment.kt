/*
 * Shows the user's CV skills as removable chips with a pluralized count and forwards adds,
 * deletions and editing changes to a fragment-scoped skills view model. Rendering follows the
 * skills view model's dataState. Its actions either open the auto-complete picker or move on to
 * the next CV step through the navigator. Picker results come back through onActivityResult and
 * are added as skills by their description. The activity-scoped verification view model sends
 * navigation events that start or stop editing, and each render enables its primary button.
 */
package com.stepstone.feature.login.cvverification.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.ui.utils.extensions.performWithoutLayoutTransition
import app.model.SCAutoSuggestModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.login.cvverification.CvVerificationNavigator
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvSkillsViewModel
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvSkillsViewModel.SkillsAction
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvSkillsViewModel.SkillsAction.ActiveSkillsAction
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvSkillsViewModel.SkillsAction.IdleSkillsAction
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvSkillsViewModel.DataState as SkillsViewState
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvSkillsViewModel.DataState.NoData as NoSkillsData
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvSkillsViewModel.DataState.ShowData as ShowSkillsData
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvVerificationViewModel
import databinding.FragmentCvSkillsListBinding as SkillsBinding
import injection.appInstance
import resources.R
import app.cv.domain.CvSkill
import toothpick.ktp.delegate.EagerDelegateProvider
import java.util.Collections
import java.util.WeakHashMap

class CvSkillsVerificationFragment : SCFragment() {

    /**
     * Resolved through Toothpick's EagerDelegateProvider rather than lazily on first use.
     */
    private val navigator: CvVerificationNavigator by EagerDelegateProvider(CvVerificationNavigator::class.java)

    /**
     * Set in onCreateView, which runs before onViewCreated registers the observers that read it.
     */
    private lateinit var binding: SkillsBinding

    private val verificationViewModel: CvVerificationViewModel by lazy {
        ViewModelProvider(parentActivity, appInstance(ViewModelFactory::class.java))[CvVerificationViewModel::class.java]
    }

    /**
     * Scoped to this fragment, while verificationViewModel is shared across the parent activity.
     */
    private val skillsViewModel: CvSkillsViewModel by lazy {
        ViewModelProvider(this, appInstance(ViewModelFactory::class.java))[CvSkillsViewModel::class.java]
    }

    /**
     * Weak keys mean a view model is not kept alive by this set and drops out of it once it is
     * garbage collected.
     */
    private companion object {
        private val observedViewModels: MutableSet<CvSkillsViewModel> =
            Collections.newSetFromMap(WeakHashMap())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Only starts observing skills once per view model instance; a retained fragment-scoped view
        // model already holds the subscription, while a newly created one needs to start it.
        if (observedViewModels.add(skillsViewModel)) {
            skillsViewModel.observeSkills()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // isAutoSuggestResult has already checked that data is non-null and carries an
        // SCAutoSuggestModel extra, so the assertion and cast below rely on that check.
        when {
            data.isAutoSuggestResult(requestCode, resultCode) -> {
                val autoSuggestItem = data!!.getSerializableExtra("autoSuggestItem") as SCAutoSuggestModel
                skillsViewModel.addSkill(autoSuggestItem.description)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SkillsBinding.inflate(inflater, container, false).apply {
            // Hands the layout's bindings the skills view model and the view lifecycle, so bound
            // LiveData is observed only while the view exists.
            viewModel = skillsViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeSkills()
        observeViewModels()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_cv_skills_list

    private fun observeSkills() {
        // Each emission renders the whole state again instead of applying a change.
        skillsViewModel.dataState.observe(viewLifecycleOwner) { it.render() }
    }

    private fun observeViewModels() {
        skillsViewModel.getActions().observe(viewLifecycleOwner) { it.navigate() }
        verificationViewModel.navigation.observe(viewLifecycleOwner) { it.handleNavigation() }
    }

    /**
     * ShowData rebuilds all chips and the count, while NoData leaves the current chips and count
     * untouched. In both cases the primary button is enabled afterwards, so it turns on once the
     * first state arrives.
     */
    private fun SkillsViewState.render() {
        when (this) {
            is ShowSkillsData -> {
                renderSkills(data)
                updateSkillsCount(data.size)
            }
            NoSkillsData -> {
            }
        }.exhaustive

        verificationViewModel.enablePrimaryButton()
    }

    private fun renderSkills(skills: List<CvSkill>) {
        // Clears the group and re-adds one chip per skill in list order, so the chips always
        // mirror the latest list.
        binding.skillsGroup.performWithoutLayoutTransition {
            removeAllViews()
            skills.forEach { addSkill(it) }
        }
    }

    private fun addSkill(skill: CvSkill) {
        binding.skillsGroup.createChip().apply {
            text = skill.name
            // The chip is not removed here. The group only changes when a new dataState is
            // rendered.
            setOnCloseIconClickListener { onSkillRemoved(skill, it) }
            binding.skillsGroup.addView(this)
        }
    }

    private fun ChipGroup.createChip() =
        layoutInflater.inflate(R.layout.sc_chip_skill, this, false) as Chip

    private fun onSkillRemoved(skill: CvSkill, view: View) = skillsViewModel.deleteSkill(skill)
    private fun SkillsAction.navigate() {
        when (this) {
            // The picker opens with this fragment as its result target, so the chosen item arrives
            // in onActivityResult.
            IdleSkillsAction -> navigator.openAutoCompleteForResult(fragment = this@CvSkillsVerificationFragment)
            ActiveSkillsAction -> navigator.navigateToCvStepTwo()
        }.exhaustive
    }

    private fun CvVerificationViewModel.NavigationEvent.handleNavigation() {
        when (this) {
            // Verification navigation also toggles editing on the skills view model:
            // NavigateForward starts it and NavigateBack stops it.
            CvVerificationViewModel.NavigationEvent.NavigateForward -> skillsViewModel.startEditing()
            CvVerificationViewModel.NavigationEvent.NavigateBack -> skillsViewModel.stopEditing()
        }.exhaustive
    }

    private fun updateSkillsCount(skillsSize: Int) {
        binding.skillsCount.text = formatSkillsCount(skillsSize)
    }

    private fun formatSkillsCount(skillsSize: Int): String {
        // For example, a count of 3 selects the plural form for 3 and also passes 3 as its format
        // argument. That phrase is then inserted into the label string.
        val skillsQuantityString = resources.getQuantityString(
            R.plurals.profile_skills_item_count, skillsSize, skillsSize
        )
        return resources.getString(R.string.profile_skills_item_count_label, skillsQuantityString)
    }

    private fun Intent?.isAutoSuggestResult(requestCode: Int, resultCode: Int): Boolean = when {
        // Accepts only request code 18 with RESULT_OK and an autoSuggestItem extra whose
        // description is not empty. Any other combination, including a null Intent, yields false,
        // and onActivityResult then ignores the result.
        requestCode == 18 &&
            resultCode == Activity.RESULT_OK -> when {
            this != null && hasExtra("autoSuggestItem") -> with(
                getSerializableExtra(
                    "autoSuggestItem"
                ) as SCAutoSuggestModel
            ) {
                description.isNotEmpty()
            }
            else -> false
        }
        else -> false
    }
}
