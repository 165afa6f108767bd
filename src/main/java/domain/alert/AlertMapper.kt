/*
 * Top-level helpers that check an alert's frequency and email, clear its source for storage, and
 * convert it into an EmailAlertModel by flattening its search criteria. Each public function
 * delegates to a private helper.
 */
package domain.alert

import app.model.SCSearchCriteriaModel
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.domain.model.AlertSource
import com.stepstone.base.domain.model.SCAlertModel

fun isFrequencySet(alertModel: SCAlertModel): Boolean = isFrequencyNotNull(alertModel)

fun isEmailValid(alertModel: SCAlertModel): Boolean = isEmailNotEmpty(alertModel)

fun copyForStorage(alertModel: SCAlertModel): SCAlertModel = alertModel.copyCleared()

fun toEmailAlertModel(alertModel: SCAlertModel): EmailAlertModel = alertModel.buildEmailAlertModel()

private fun SCAlertModel.buildEmailAlertModel(): EmailAlertModel = EmailAlertModel(
    email = checkNotNull(email),
    source = source ?: AlertSource.empty(),
    where = searchCriteriaModel.where,
    radius = searchCriteriaModel.radius,
    sinceDate = searchCriteriaModel.sinceDate,
    filterItems = searchCriteriaModel.filterCriteria.toList().mapFilterItems(),
    what = AlertWhat(
        description = searchCriteriaModel.getWhatDescription(),
        type = searchCriteriaModel.what.type,
        value = searchCriteriaModel.what.value
    )
)

private fun List<SearchFilter>.mapFilterItems(): List<FilterItem> = map { searchFilter ->
    searchFilter.filterItem
}

private fun SCSearchCriteriaModel.getWhatDescription(): String = what.description

/**
 * Blank strings such as spaces count as invalid, as well as null and empty ones.
 */
private fun isEmailNotEmpty(alertModel: SCAlertModel): Boolean = !alertModel.email.isNullOrBlank()

private fun isFrequencyNotNull(alertModel: SCAlertModel): Boolean = alertModel.frequency != null

private fun SCAlertModel.copyCleared(): SCAlertModel = this.copy(
    source = null
)
