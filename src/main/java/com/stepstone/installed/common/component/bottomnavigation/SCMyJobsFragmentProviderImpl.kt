/*
 * Stateless factory that creates the my jobs fragment and passes the nullable entry source through
 * to SCMyJobsFragment.newInstance unchanged.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment
import fragment.factory.SavedJobsFragmentFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCMyJobsFragmentProviderImpl : SavedJobsFragmentFactory {

    override fun createFragment(appEntrySource: String?): SCFragment = SCMyJobsFragment.newInstance(appEntrySource)
}
