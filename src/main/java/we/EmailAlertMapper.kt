/*
 * Converts an EmailAlertModel into an active or an inactive alert model. Callers check
 * isActiveEmailAlert first and then call the matching map function. The private extensions copy
 * the fields, build a criteria search from AlertWhat, and reset the filter sections for inactive
 * alerts.
 */
package we

import com.stepstone.base.db.model.FilterItem
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.CriteriaSearchModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import domain.alert.AlertWhat
import domain.alert.EmailAlertModel
import app.alerts2.CriteriaSearchFactory

/**
 * Returns false for an empty filter list and true when there is at least one filter item.
 */
internal fun isActiveEmailAlert(emailAlertModel: EmailAlertModel): Boolean =
        emailAlertModel.hasSearchCriteria()

internal fun mapActiveEmailAlert(emailAlertModel: EmailAlertModel): ActiveEmailAlertModel =
        emailAlertModel.toActiveEmailAlert()

internal fun mapInactiveEmailAlert(emailAlertModel: EmailAlertModel): InactiveEmailAlertModel =
        emailAlertModel.toInactiveEmailAlert()

// Copies the list and clears the items of each filter's parent section
private fun List<FilterItem>.resetCriteria(): List<FilterItem> = toMutableList().also { sourceList ->
    sourceList.forEach { it.parentSection?.items = emptyList() }
}

/**
 * Copies email, source, location, radius and since date. Filters pass through resetCriteria, which
 * empties items on the shared parent-section objects, so the source model's sections are cleared
 * as well.
 */
private fun EmailAlertModel.toInactiveEmailAlert(): InactiveEmailAlertModel {
    return InactiveEmailAlertModel(
            email = email,
            source = source,
            criteriaSearchModel = what.toCriteriaSearch(),
            where = where,
            radius = radius,
            sinceDate = sinceDate,
            filters = filterItems.resetCriteria()
    )
}

/**
 * Keeps only the description of what, plus where and source, and drops the filters.
 */
private fun EmailAlertModel.toActiveEmailAlert(): ActiveEmailAlertModel {
    return ActiveEmailAlertModel(
            what = what.description,
            where = where,
            alertSource = source
    )
}

/**
 * Falls back to CriteriaSearchFactory on the description when either type or value is null or
 * empty. Only when both are present is CriteriaSearchModel built from them directly.
 */
private fun AlertWhat.toCriteriaSearch(): CriteriaSearchModel =
        if (type.isNullOrEmpty() || value.isNullOrEmpty()) CriteriaSearchFactory.createCriteriaSearch(description)
        else CriteriaSearchModel(type, value)

private fun EmailAlertModel.hasSearchCriteria(): Boolean = filterItems.isNotEmpty()
