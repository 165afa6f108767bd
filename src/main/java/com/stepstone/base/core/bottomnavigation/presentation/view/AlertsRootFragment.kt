/*
 * Hosts the alerts tab. On first creation it places the alerts tab fragment, built with the
 * entrance source from its navigation arguments, into its child container, and on each resume it
 * asks the view model to observe alerts. The view model comes from the activity's provider, so it
 * is shared with the hosting activity.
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

class AlertsRootFragment : SCFragment() {

    private val activityViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ScopeManager.getApplicationInstance(ViewModelFactory::class.java)
        ).get(BottomNavigationActivityViewModel::class.java)
    }

    private val navArgs: AlertsRootFragmentArgs by navArgs()
    override fun getLayoutResId(): Int = LayoutIds.sc_fragment_alerts_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped when restored, since the child fragment manager brings back the existing child.
        if (savedInstanceState == null) {
            replaceChildFragment(
                BottomNavigationTab.ALERTS.createFragment(navArgs.appEntranceSource),
                ResourceIds.alertsRootContainer
            )
        }
    }

    override fun onResume() {
        super.onResume()
        activityViewModel.observeAlerts()
    }
}
