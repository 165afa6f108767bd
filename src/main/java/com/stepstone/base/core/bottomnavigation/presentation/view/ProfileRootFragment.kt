/*
 * Hosts the Profile tab's content as a child fragment, which it builds from the PROFILE tab config
 * and the navigation argument's entry source. It refreshes the profile badge through the
 * activity-scoped view model both when the tab is left and when it returns.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.resources10.LayoutIds
import app.resources11.ResourceIds
import app.scope2.ScopeManager
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory

class ProfileRootFragment : SCFragment() {

    /**
     * This lookup returns the same activity-scoped view model instance that the other root
     * fragments in this activity use.
     */
    private val activityViewModelLazy = lazy {
        ViewModelProvider(
            requireActivity(),
            ScopeManager.getApplicationInstance(ViewModelFactory::class.java)
        ).get(BottomNavigationActivityViewModel::class.java)
    }

    private val activityViewModel: BottomNavigationActivityViewModel by activityViewModelLazy

    private val navArgsLazy = navArgs<ProfileRootFragmentArgs>()

    private val navArgs: ProfileRootFragmentArgs by navArgsLazy

    override fun getLayoutResId() = LayoutIds.sc_fragment_profile_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // There is no saved-state check here, so every creation, including one after recreation,
        // puts a freshly built child into the container.
        replaceChildFragment(
            BottomNavigationTab.PROFILE.createFragment(navArgs.appEntranceSource),
            ResourceIds.profileRootContainer
        )
    }

    override fun onPause() {
        super.onPause()
        // The badge is updated when the tab goes to the background as well as on resume.
        activityViewModel.updateProfileBadge()
    }

    override fun onResume() {
        super.onResume()
        // The badge is refreshed again each time the tab returns to the front.
        activityViewModel.updateProfileBadge()
    }
}
