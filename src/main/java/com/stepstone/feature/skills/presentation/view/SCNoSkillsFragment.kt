/*
 * Shows the empty-skills layout and reports a no-skills tracking event from the base class's
 * onOrientationChanged hook. The view model comes from the application-scoped factory and is
 * created lazily on first use.
 */
package com.stepstone.feature.skills.presentation.view

import androidx.lifecycle.ViewModelProvider
import app.scope2.ScopeManager
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.skills.presentation.viewmodel.SCNoSkillsViewModel
import app.resources10.LayoutIds

class SCNoSkillsFragment : SCFragment() {

    private val viewModel: SCNoSkillsViewModel by lazy {
        ViewModelProvider(this,
            ScopeManager.getApplicationInstance(ViewModelFactory::class.java))
            .get(SCNoSkillsViewModel::class.java)
    }

    override fun getLayoutResId(): Int = LayoutIds.sc_fragment_no_skills

    override fun onOrientationChanged() {
        viewModel.trackNoSkills()
    }
}
