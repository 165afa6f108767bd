/*
 * Builds the privacy paragraph for the welcome screen as a SpannableString with a clickable part
 * that points at the privacy-policy URL. The URL comes from the stored country and the language
 * that localeUtil matches to that country. It is found by looking up that country's pages, then
 * the language's pages inside them.
 */
package com.stepstone.feature.zenteto.presentation.welcome.model

import android.content.res.Resources
import android.text.SpannableString
import app.model.SupportedCountries
import app.resources10.StringResources
import com.stepstone.base.core.common.extension.applyClickableUrl
import com.stepstone.base.util.SCLocaleUtil
import repository.AppPreferences
import toothpick.InjectConstructor

@InjectConstructor
class SCClickablePrivacyPolicyTextProvider(
    private val preferencesRepository: AppPreferences,
    private val localeUtil: SCLocaleUtil,
    private val staticPagesConfigurationModel: SupportedCountries
) {
    private fun resolvePrivacyPolicyUrl(): String {
        val country = preferencesRepository.getCountry()
        val language = localeUtil.getMatchingLanguage(country).code
        val countryStaticPages = staticPagesConfigurationModel.getPagesForCountry(country)
        // If the country has no pages or the language has no entry, the URL becomes an empty
        // string, and applyClickableUrl is still called with it.
        return countryStaticPages?.getPagesForLanguage(language)?.privacyPolicy ?: ""
    }

    /**
     * The span goes over the description string, and the separate policy string is passed as the
     * text to make clickable within it; onClickCallback is passed through unchanged.
     */
    fun buildClickableText(resources: Resources, onClickCallback: (String) -> Unit): SpannableString {
        val text = resources.getString(StringResources.salary_planner_home_privacy_policy)
        val description = resources.getString(StringResources.salary_planner_home_privacy_description)
        val termsUrl = resolvePrivacyPolicyUrl()
        val clickableTermsText = SpannableString(description)

        clickableTermsText.applyClickableUrl(text, termsUrl, onClickCallback)

        return clickableTermsText
    }
}
