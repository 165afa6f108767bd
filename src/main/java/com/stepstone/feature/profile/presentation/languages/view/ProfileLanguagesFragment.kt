/*
 * Reuses the shared languages screen with a profile-specific view model. The factory comes from
 * the application scope, and the ViewModelProvider is scoped to this fragment, so the view model
 * is created on first access and kept across configuration changes.
 */
package com.stepstone.feature.profile.presentation.languages.view

import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.languagesui.view.LanguagesFragment
import com.stepstone.feature.languagesui.viewmodel.LanguagesBaseViewModel
import com.stepstone.feature.profile.presentation.languages.viewmodel.ProfileLanguagesViewModel
import app.scope2.ScopeManager

class ProfileLanguagesFragment : LanguagesFragment() {

    override val viewModel: LanguagesBaseViewModel by lazy {
        val viewModelFactory = ScopeManager.getApplicationInstance(ViewModelFactory::class.java)
        ViewModelProvider(this, viewModelFactory).get(ProfileLanguagesViewModel::class.java)
    }

}
