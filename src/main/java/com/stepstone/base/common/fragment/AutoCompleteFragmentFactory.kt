/*
 * Declares how autocomplete screens are built: both methods take the same autocomplete type,
 * suggestion model, hint text and visibility and tracking flags and return an SCFragment, and the
 * second adds a free-text switch that defaults to true.
 */
package com.stepstone.base.common.fragment

import app.model.SCAutoSuggestModel

import com.stepstone.base.domain.model.SCAutoCompleteType

interface AutoCompleteFragmentFactory {

    fun createAutoCompleteFragment(
            componentType: SCAutoCompleteType,
            autoSuggestModel: SCAutoSuggestModel,
            queryHint: String,
            navigationButtonVisible: Boolean,
            shouldSendTrackState: Boolean
    ): SCFragment

    fun createAutoCompleteFragmentWithFreeText(
            componentType: SCAutoCompleteType,
            autoSuggestModel: SCAutoSuggestModel,
            queryHint: String,
            navigationButtonVisible: Boolean,
            shouldSendTrackState: Boolean,
            freeTextInputEnabled: Boolean = true
    ): SCFragment
}
