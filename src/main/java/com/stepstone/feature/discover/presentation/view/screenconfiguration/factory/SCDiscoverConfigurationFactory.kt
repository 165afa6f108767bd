/*
 * Produces the view strategy for a discover fragment; each call wraps the given fragment in a new
 * SingleDiscoverViewStrategy, with no other choice.
 */
package com.stepstone.feature.discover.presentation.view.screenconfiguration.factory

import com.stepstone.feature.discover.presentation.view.DiscoverFragment
import discover.DiscoverViewStrategy
import discover.SingleDiscoverViewStrategy
import toothpick.InjectConstructor

@InjectConstructor
class SCDiscoverConfigurationFactory {

    fun createConfiguration(fragment: DiscoverFragment): DiscoverViewStrategy {
        return SingleDiscoverViewStrategy(fragment)
    }

}
