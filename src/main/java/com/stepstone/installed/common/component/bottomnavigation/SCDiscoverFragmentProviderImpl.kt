/*
 * Stateless factory that creates the discover fragment and passes the nullable entry source
 * through to DiscoverFragment.newInstance unchanged.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.discover.presentation.view.DiscoverFragment
import fragment.factory.JobAlertFragmentFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCDiscoverFragmentProviderImpl : JobAlertFragmentFactory {

    override fun createFragment(appEntrySource: String?): SCFragment = DiscoverFragment.newInstance(appEntrySource)
}
