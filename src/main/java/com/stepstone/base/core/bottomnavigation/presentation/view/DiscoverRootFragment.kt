/*
 * Hosts the Discover tab's content as a child fragment, which it builds from the DISCOVER tab
 * config using the entry source from its navigation arguments. Each time it resumes, it reports to
 * the activity-scoped bottom navigation view model.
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

class DiscoverRootFragment : SCFragment() {

    /**
     * The view model is scoped to the hosting activity, so the root fragments in that activity
     * share one instance. Because it calls requireActivity, the first access must come after the
     * fragment is attached.
     */
    private val activityViewModelLazy = lazy {
        ViewModelProvider(
            requireActivity(),
            ScopeManager.getApplicationInstance(ViewModelFactory::class.java)
        ).get(BottomNavigationActivityViewModel::class.java)
    }

    private val activityViewModel: BottomNavigationActivityViewModel by activityViewModelLazy

    private val navArgsLazy = navArgs<DiscoverRootFragmentArgs>()

    private val navArgs: DiscoverRootFragmentArgs by navArgsLazy

    override fun getLayoutResId() = LayoutIds.sc_fragment_discover_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null bundle means this is the first creation. After a recreation the fragment manager
        // restores the child itself, so the child is not replaced again.
        if (savedInstanceState == null) {
            replaceChildFragment(
                BottomNavigationTab.DISCOVER.createFragment(navArgs.appEntranceSource),
                ResourceIds.discoverRootContainer
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to the tab updates the Discover tab with
        // false.
        activityViewModel.updateDiscoverTab(false)
    }
}
