/*
 * Creates the alert list fragment and passes the entrance source to it as a string argument in a
 * new Bundle.
 */
package com.stepstone.installed.common.component.bottomnavigation

import android.os.Bundle
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.alerts.screen.list.fragment.AlertListFragment
import fragment.factory.EntranceFragmentFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCAlertsFragmentProviderImpl : EntranceFragmentFactory {

    override fun createFragment(appEntranceSource: String?): SCFragment =
            AlertListFragment().apply {
                arguments = Bundle().apply {
                    // A null source is stored as a null entry under this key, and the alert list
                    // fragment must read this exact key.
                    putString("appEntranceSource", appEntranceSource)
                }
            }

}
