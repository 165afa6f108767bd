/*
 * Builds legal consent text in which the terms-of-use and privacy-policy labels are clickable. It
 * fills the placeholders in a string resource, then looks up URLs for the user's stored country
 * and its matching language in the supported-countries model, and attaches them to those labels.
 */
package com.stepstone.base.util.text

import android.text.SpannableString

import androidx.annotation.StringRes

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.extension.applyClickableUrl
import com.stepstone.base.util.SCLocaleUtil

import javax.inject.Inject

/**
 * Every call reads the stored country again, so a country change shows up in the next built text.
 */
class SCClickableLegalTextProvider @Inject constructor(
    private val preferencesRepository: repository.AppPreferences,
    private val localeUtil: SCLocaleUtil,
    private val staticPagesConfigurationModel: app.model.SupportedCountries,
    private val resources: SCResourcesRepository
) {
    /**
     * These are literal tokens that the string resources must contain for the substitution to
     * happen. A token that is missing is simply left unreplaced.
     */
    companion object {
        private const val TERMS_PLACEHOLDER = "[terms]"
        private const val DATA_POLICY_PLACEHOLDER = "[data_policy]"
        private const val BRAND_NAME_PLACEHOLDER = "[brand_name]"
    }

    fun buildLegalText(@StringRes textResId: Int, onClickCallback: (String?) -> Unit): SpannableString {
        val termsOfUseLabel = resources.getString(app.resources10.StringResources.registration_terms_of_use_label)
        val privacyPolicyLabel = resources.getString(app.resources10.StringResources.registration_privacy_policy_label)
        val brandName = resources.getString(app.resources10.StringResources.registration_app_name)

        var text = resources.getString(textResId)
        // Each `replace` swaps every occurrence of its token. The resulting labels are the same
        // strings later handed to applyClickableUrl, so they can be found in the final text only
        // where a placeholder was replaced.
        text = text.replace(BRAND_NAME_PLACEHOLDER, brandName)
            .replace(TERMS_PLACEHOLDER, termsOfUseLabel)
            .replace(DATA_POLICY_PLACEHOLDER, privacyPolicyLabel)

        val userCountryCode = preferencesRepository.getCountry()
        val userLanguageCode = localeUtil.getMatchingLanguage(userCountryCode).code

        // If the country has no static pages, or its pages have no entry for the language, both
        // URLs fall back to an empty string instead of null.
        val staticPagesForCountry = staticPagesConfigurationModel.getPagesForCountry(userCountryCode)
        val staticPagesForUserLanguage = staticPagesForCountry?.getPagesForLanguage(userLanguageCode)
        val termsOfUseUrl = staticPagesForUserLanguage?.termsOfUse ?: ""
        val privacyPolicyUrl = staticPagesForUserLanguage?.privacyPolicy ?: ""

        // Both labels are passed the same callback, whose String? parameter is the one given to
        // applyClickableUrl.
        return SpannableString(text).apply {
            applyClickableUrl(termsOfUseLabel, termsOfUseUrl, onClickCallback)
            applyClickableUrl(privacyPolicyLabel, privacyPolicyUrl, onClickCallback)
        }
    }


}
