/*
 * Hosts the My Jobs tab's content as a child fragment, which it builds from the MY_JOBS tab config
 * using the navigation argument's entry source. On resume it asks the view model it shares with
 * the activity to observe jobs.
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

class MyJobsRootFragment : SCFragment() {

    /**
     * The view model is resolved lazily against the activity, so it is only looked up once the
     * fragment is attached and resumed.
     */
    private val activityViewModelLazy = lazy {
        ViewModelProvider(
            requireActivity(),
            ScopeManager.getApplicationInstance(ViewModelFactory::class.java)
        ).get(BottomNavigationActivityViewModel::class.java)
    }

    private val activityViewModel: BottomNavigationActivityViewModel by activityViewModelLazy

    private val navArgsLazy = navArgs<MyJobsRootFragmentArgs>()

    private val navArgs: MyJobsRootFragmentArgs by navArgsLazy

    override fun getLayoutResId() = LayoutIds.sc_fragment_myjobs_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The child is only added on first creation. On a recreation the restored child stays in
        // place with its state.
        if (savedInstanceState == null) {
            replaceChildFragment(
                BottomNavigationTab.MY_JOBS.createFragment(navArgs.appEntranceSource),
                ResourceIds.myjobsRootContainer
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This is called on each resume, not once, so every time the tab comes back it asks the
        // view model to observe jobs again.
        activityViewModel.observeJobs()
    }
}
