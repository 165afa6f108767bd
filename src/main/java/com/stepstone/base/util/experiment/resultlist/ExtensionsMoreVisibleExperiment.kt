/*
 * Picks the result-list separator layout and header string from one feature flag. The private
 * isEnabled is re-read on each access of either property. With the flag on, callers get the
 * more-visible separator and the semantic-extensions header. With it off, they get the default
 * separator and the recommended-jobs header.
 */
package com.stepstone.base.util.experiment.resultlist

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import app.resources10.LayoutIds
import app.resources10.StringResources
import toothpick.InjectConstructor

@InjectConstructor
class ExtensionsMoreVisibleExperiment(
    private val featureResolver: FeatureFlags
) {

    private val isEnabled: Boolean
        get() = featureResolver.isFeatureEnabled(FeatureFlag.EXTENSIONS_MORE_VISIBLE_ENABLED)

    val separatorLayoutRes: Int
        get() =
            if (isEnabled) LayoutIds.view_new_offers_separator_more_visible
            else LayoutIds.sc_view_new_offers_separator

    val headerStringRes: Int
        get() =
            if (isEnabled) StringResources.result_list_header_semantic_extensions
            else StringResources.result_list_separator_recommended_jobs
}
