/*
 * Singleton factory that builds a new AutoSuggestEvent for the given autocomplete component type,
 * passing the application, so each call yields a separate event object.
 */
package com.stepstone.base.core.autocomplete.utils.analytics.command.pageview.factory

import android.app.Application
import analytics.autosuggest.AutoSuggestEvent
import com.stepstone.base.domain.model.SCAutoCompleteType
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCAutoCompletePageViewFactory(private val application: Application) {

    fun createPageView(componentType: SCAutoCompleteType): AutoSuggestEvent {
        return AutoSuggestEvent(application, componentType)
    }
}
