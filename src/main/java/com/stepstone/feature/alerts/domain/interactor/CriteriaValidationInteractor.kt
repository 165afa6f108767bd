/*
 * Decides whether search criteria can back an alert. Criteria are valid when the keyword text or
 * the location text is not blank. They are invalid when both are blank or when no criteria are
 * given. The answer is a two-state sealed class rather than a Boolean.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.model.SCSearchCriteriaModel
import app.model.joinLocationNames
import app.util.StringUtils
import com.stepstone.base.core.common.extension.nullIfBlank
import javax.inject.Singleton

@Singleton
class CriteriaValidationInteractor {

    sealed class ValidationResult {
        object Valid : ValidationResult()
        object Invalid : ValidationResult()
    }

    fun validate(params: SCSearchCriteriaModel?): ValidationResult = when (params) {
        null -> ValidationResult.Invalid
        else -> when (hasSearchTerm(params.getKeywords(), params.getLocation())) {
            true -> ValidationResult.Valid
            else -> ValidationResult.Invalid
        }
    }

    private fun SCSearchCriteriaModel.getKeywords() = what.description
    /**
     * Location criterion names take precedence; the where value is used only when their joined
     * form is blank.
     */
    private fun SCSearchCriteriaModel.getLocation() = joinLocationNames().nullIfBlank() ?: where
    /**
     * Example: blank keywords with location names that join into a non-blank string give true;
     * blank keywords with a blank location give false.
     */
    private fun hasSearchTerm(what: String, where: String) = StringUtils.isNotBlank(what) || StringUtils.isNotBlank(where)
}
