/*
 * Declares Boolean feature queries: one generic check taking a FeatureFlag, fixed checks, and one
 * that takes a Boolean input.
 */
package app.contracts

import app.settings.FeatureFlag

interface FeatureFlags {
    fun isNewSearchEnabled(): Boolean
    fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean
    fun isSectorVisible(): Boolean
    fun isRelatedSkillsEnabled(): Boolean
    fun isCompanyVisible(): Boolean
    fun isOfferEnabled(): Boolean
    fun isApplyButtonSupported(specialApplyButtonSupported: Boolean): Boolean
    fun isTrackingEnabled(): Boolean
}
