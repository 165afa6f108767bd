/*
 * Builds autocomplete screens by packing the caller's arguments into an AutoCompleteFragmentArgs
 * and handing it to SCAutoCompleteFragment.newInstance, returning the result as an SCFragment. The
 * two methods differ only in whether freeTextInputEnabled is passed on. The class holds no state,
 * and the Toothpick annotation lets the injector build it without dependencies.
 */
package com.stepstone.base.core.autocomplete.presentation.view.factory

import app.model.SCAutoSuggestModel
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragment
import com.stepstone.base.domain.model.SCAutoCompleteType
import app.autocomplete.AutoCompleteFragmentArgs
import toothpick.InjectConstructor

@InjectConstructor
class SCAutoCompleteFragmentFactoryImpl : AutoCompleteFragmentFactory {

    /**
     * Note the renames: queryHint becomes autoSuggestHint and autoSuggestModel becomes
     * autoSuggestItem. freeTextInputEnabled is not set here, so AutoCompleteFragmentArgs keeps its
     * own default for it.
     */
    override fun createAutoCompleteFragment(
        componentType: SCAutoCompleteType,
        autoSuggestModel: SCAutoSuggestModel,
        queryHint: String,
        navigationButtonVisible: Boolean,
        shouldSendTrackState: Boolean,
    ): SCFragment = SCAutoCompleteFragment.newInstance(
        configuration = AutoCompleteFragmentArgs(
            componentType = componentType,
            autoSuggestHint = queryHint,
            autoSuggestItem = autoSuggestModel,
            navigationButtonVisibility = navigationButtonVisible,
            sendTrackState = shouldSendTrackState,
        )
    )

    /**
     * Uses the same mapping as createAutoCompleteFragment and also forwards the caller's
     * freeTextInputEnabled flag.
     */
    override fun createAutoCompleteFragmentWithFreeText(
        componentType: SCAutoCompleteType,
        autoSuggestModel: SCAutoSuggestModel,
        queryHint: String,
        navigationButtonVisible: Boolean,
        shouldSendTrackState: Boolean,
        freeTextInputEnabled: Boolean,
    ): SCFragment = SCAutoCompleteFragment.newInstance(
        configuration = AutoCompleteFragmentArgs(
            componentType = componentType,
            autoSuggestHint = queryHint,
            autoSuggestItem = autoSuggestModel,
            navigationButtonVisibility = navigationButtonVisible,
            sendTrackState = shouldSendTrackState,
            freeTextInputEnabled = freeTextInputEnabled
        )
    )
}
