/*
 * Reports whether the easy-apply and no-cover-letter labels may be shown, reading the matching
 * feature flag again on each call rather than caching it.
 */
package com.stepstone.base.screen.listing.component.listingheader.label

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class ResultListLabelsConfigProvider(private val featureResolver: FeatureFlags) {

    fun isEasyApplyLabelShown(): Boolean =
            featureResolver.isFeatureEnabled(FeatureFlag.SHOW_EASY_APPLY_LABEL)

    fun isNoCoverLetterLabelShown(): Boolean =
            featureResolver.isFeatureEnabled(FeatureFlag.SHOW_NO_COVER_LETTER_LABEL)

}
