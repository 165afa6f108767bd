/*
 * Builds the profile section fragment through its create method; unlike the sibling factories, it
 * takes no entry source.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.profile.presentation.section.view.SCProfileSectionFragment
import fragment.factory.HomeFragmentFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCProfileFragmentProviderImpl : HomeFragmentFactory {

    override fun createFragment(): SCFragment = SCProfileSectionFragment.create()

}
