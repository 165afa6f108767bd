/*
 * Chooses the apply button's label resource and builds its ApplyButtonProperties through
 * ApplyButtonPropertiesCreator. A finished apply status with a valid applied date wins: it gives
 * the applied look, with a tick and a date label. Otherwise getApplyButtonPropertiesForType may
 * pick the letter variant, which needs a subclass to support the apply type and the feature flag
 * to be on. Every other case gets the default look with the caller's text.
 */
package com.stepstone.base.screen.listing.component.applynow.config

import android.app.Application
import app.model.ApplyStatusModel
import app.model.ApplyType
import app.resources10.StringResources
import app.settings.FeatureFlag
import com.stepstone.base.util.experiment.listing.ListingInterestedExperiment
import app.contracts.FeatureFlags
import ui.ApplyButtonProperties
import toothpick.InjectConstructor

@InjectConstructor
open class ApplyButtonConfig(
    private val application: Application,
    private val featureResolver: FeatureFlags,
    private val listingInterestedExperiment: ListingInterestedExperiment,
    private val applyButtonPropertiesProvider: ApplyButtonPropertiesCreator,
) {

    /**
     * The interested-experiment flag alone switches between the two string resources.
     */
    fun getApplyButtonTextRes(): Int =
        if (listingInterestedExperiment.isEnabled) {
            StringResources.listing_bottom_sheet_apply_button_interested
        } else {
            StringResources.listing_apply_button_text
        }

    fun getApplyButtonProperties(applyStatus: ApplyStatusModel?, defaultText: String): ApplyButtonProperties =
        if (applyStatus != null && applyStatus.isFinished() && applyStatus.dateApplied != null && applyStatus.hasValidDateApplied()) {
            // Here the applied button is always created disabled.
            applyButtonPropertiesProvider.createAppliedProperties(applyStatus.dateApplied!!.toLong(), false)
        } else {
            applyButtonPropertiesProvider.createDefaultProperties(defaultText)
        }


    fun getApplyButtonPropertiesForType(
        applyStatus: ApplyStatusModel?,
        applyType: ApplyType?,
        defaultText: String,
        isApplicationResultKnown: Boolean
    ): ApplyButtonProperties =
        if ((applyStatus != null) && applyStatus.isFinished() && applyStatus.dateApplied != null && applyStatus.hasValidDateApplied()) {
            // The button stays enabled only while the application result is unknown. For example,
            // isApplicationResultKnown false gives enabled true.
            applyButtonPropertiesProvider.createAppliedProperties(
                applyStatus.dateApplied!!.toLong(),
                !isApplicationResultKnown
            )
        } else if (shouldShowSpecialApplyButton(applyType)) {
            applyButtonPropertiesProvider.createLetterProperties(defaultText)
        } else {
            applyButtonPropertiesProvider.createDefaultProperties(defaultText)
        }

    fun shouldShowSpecialApplyButton(applyType: ApplyType?): Boolean =
        when {
            // The feature flag is checked only for supported types. In the base class support is
            // always false, so this returns false.
            isSpecialApplyButtonSupported(applyType) -> featureResolver.isFeatureEnabled(FeatureFlag.SHOW_LISTING_SPECIAL_APPLY_BUTTON)
            else -> false
        }

    /**
     * Subclasses override this to mark the apply types that may get the letter button.
     */
    protected open fun isSpecialApplyButtonSupported(applyType: ApplyType?): Boolean = false

    fun isSpecialApplyEnabled(isSpecialApplyButtonSupported: Boolean): Boolean {
        // This passes the caller's flag through to FeatureFlags.isApplyButtonSupported and returns
        // its answer unchanged.
        return featureResolver.isApplyButtonSupported(isSpecialApplyButtonSupported)
    }
}
