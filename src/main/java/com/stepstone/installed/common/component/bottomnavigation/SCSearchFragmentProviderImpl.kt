/*
 * Stateless factory that creates the search fragment through newInstance and passes the nullable
 * entry source along as it is.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.screen.search.fragment.SCSearchFragment
import fragment.factory.ProfileFragmentFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCSearchFragmentProviderImpl : ProfileFragmentFactory {

    override fun createFragment(appEntrySource: String?): SCFragment {
        return SCSearchFragment.newInstance(appEntrySource)
    }
}
