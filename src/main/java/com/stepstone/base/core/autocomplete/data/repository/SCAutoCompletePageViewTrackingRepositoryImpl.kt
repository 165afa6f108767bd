/*
 * Forwards each autocomplete type selection to analytics as a page view. The factory builds the
 * command for the chosen type and the tracker manager sends it at once, so nothing is kept per
 * selection.
 */
package com.stepstone.base.core.autocomplete.data.repository

import app.autocomplete.TypeSelectionListener
import com.stepstone.base.core.autocomplete.utils.analytics.command.pageview.factory.SCAutoCompletePageViewFactory
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.analytics.SCTrackerManager
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCAutoCompletePageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val autoCompletePageViewFactory: SCAutoCompletePageViewFactory
) : TypeSelectionListener {

    override fun onTypeSelected(autoCompleteType: SCAutoCompleteType) {
        trackerManager.sendCommand(autoCompletePageViewFactory.createPageView(autoCompleteType))
    }
}
