/*
 * Hosts the skills screen and routes each screen state from the view model to the navigator.
 * Loaded and Empty hide progress, show the add button and pick a fragment, Loading shows toolbar
 * progress and Error closes the screen. Adding a skill runs from the button through the
 * auto-complete screen, back into onActivityResult and then to viewModel.addSkill. Leaving with
 * back asks the view model to synchronise.
 */
package com.stepstone.feature.skills.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.scope2.ScopeManager
import app.skills.databinding.SkillsActivityBinding
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.extension.exhaustive
import app.model.SCAutoSuggestModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.skills.presentation.navigation.SCSkillsNavigator
import com.stepstone.feature.skills.presentation.viewmodel.SCSkillsViewModel
import toothpick.ktp.delegate.EagerDelegateProvider
import app.resources10.StringResources

class SCSkillsActivity : SCActivity() {

    private val viewModel: SCSkillsViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java))
            .get(SCSkillsViewModel::class.java)
    }

    private val navigator: SCSkillsNavigator by EagerDelegateProvider(SCSkillsNavigator::class.java)

    private lateinit var binding: SkillsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setupViews, which reads binding.addSkillsFab.
        // Observation starts last, so the first state finds the button already wired.
        binding = SkillsActivityBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        setupViews()
        observeViewModel()
    }

    override fun onOrientationChanged() {
        viewModel.trackPageView()
    }

    private fun setupViews() {
        title = getString(StringResources.profile_skills_section_title)
        binding.addSkillsFab.setOnClickListener { openAutoComplete() }
    }

    private fun observeViewModel() {
        viewModel.screenState.observe(this, SkillsStateObserver())
    }

    private fun onShowSkills() {
        hideProgress()
        binding.addSkillsFab.show()
        navigator.showSkillsList()
    }

    private fun onShowNoSkills() {
        hideProgress()
        binding.addSkillsFab.show()
        navigator.showNoSkills()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code is ignored.
        if (requestCode == 18 && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("autoSuggestItem")) {
                // The extra is cast to SCAutoSuggestModel, and a pick with an empty description
                // adds nothing.
                if ((data.getSerializableExtra("autoSuggestItem") as SCAutoSuggestModel).description.isNotEmpty()) {
                    val text = (data.getSerializableExtra("autoSuggestItem") as SCAutoSuggestModel).description
                    // The placeholder is removed at once instead of waiting for the next screen
                    // state.
                    navigator.clearNoSkills()
                    viewModel.addSkill(text)
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Synchronisation is requested after the default back handling has run.
        viewModel.synchroniseSkills(false)
    }

    private fun openAutoComplete() {
        navigator.openAutoComplete()
    }

    private inner class SkillsStateObserver : Observer<SCSkillsViewModel.ScreenState> {
        override fun onChanged(data: SCSkillsViewModel.ScreenState?) {
            // A null state is ignored. exhaustive makes the when an expression, so every
            // ScreenState case must be handled.
            when (data ?: return) {
                is SCSkillsViewModel.ScreenState.Loaded -> onShowSkills()
                SCSkillsViewModel.ScreenState.Empty -> onShowNoSkills()
                SCSkillsViewModel.ScreenState.Loading -> showToolbarProgress()
                SCSkillsViewModel.ScreenState.Error -> finish()
            }.exhaustive()
        }
    }
}
