/*
 * Stateless factory that gives the search results entry point straight to
 * JobSearchResultFragment.newInstance, so the DI container can build it with no dependencies.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.resultlist.presentation.JobSearchResultFragment
import fragment.factory.SearchResultsFragmentFactory
import toothpick.InjectConstructor

@InjectConstructor
class JobSearchResultListFragmentProviderImpl : SearchResultsFragmentFactory {

    override fun createFragment(entryPoint: SCSearchResultsScreenEntryPoint): SCFragment =
            JobSearchResultFragment.newInstance(entryPoint)
}
