/*
 * Builds a job alert request on top of SearchQuery: the criteria model goes to the base
 * constructor, the filter items are copied out of it, and then the init block writes each alert
 * setting through the base put methods. The typed getters read the same keys back, so a key and
 * its put or get kind must match between setter and getter.
 */
package com.stepstone.base.api

import app.model.SCSearchCriteriaModel
import com.stepstone.base.db.model.FilterItem

class JobAlertApi(searchCriteriaModel: SCSearchCriteriaModel?,
                  frequency: String?,
                  isActive: Boolean,
                  languageCode: String?,
                  email: String?,
                  jobAgentSource: String?,
                  signUpToNewsLetter: Boolean) : SearchQuery(searchCriteriaModel) {

    /**
     * Taken once at construction; a null model gives an empty list rather than null.
     */
    val filterItems: List<FilterItem> = searchCriteriaModel?.filterItems ?: emptyList()

    /**
     * Runs after the base constructor, so SearchQuery is already set up with the criteria when
     * these keys are written.
     */
    init {
        // Frequency is written only when non-null, while language, email and source are written
        // even when null.
        frequency?.let { setFrequency(it) }
        setActive(isActive)
        setLanguage(languageCode)
        setEmail(email)
        setJobAgentSource(jobAgentSource)
        setNewsletter(signUpToNewsLetter)
    }

    fun setActive(isActive: Boolean) {
        putBoolean("isActive", isActive)
    }

    fun setEmail(email: String?) {
        putObject("email", email)
    }

    fun setFrequency(frequencyName: String?) {
        putObject("frequency", frequencyName)
    }

    fun setJobAgentSource(jobAgentSource: String?) {
        putObject("jobAgentSource", jobAgentSource)
    }

    fun setLanguage(languageCode: String?) {
        putObject("language", languageCode)
    }

    fun setNewsletter(signUpToNewsLetter: Boolean) {
        putBoolean("newsletter", signUpToNewsLetter)
    }

    fun getEmail(): String? {
        return getString("email")
    }

    fun getFrequency(): String? {
        return getString("frequency")
    }

    fun getJobAgentSource(): String? {
        return getString("jobAgentSource")
    }

    fun getLanguage(): String? {
        return getString("language")
    }

    /**
     * Reads through getBoolean, unlike the string getters, so the key must have been
     * stored with putBoolean.
     */
    fun isNewsletter(): Boolean {
        return getBoolean("newsletter")
    }

    fun isActive(): Boolean {
        return getBoolean("isActive")
    }
}
