/*
 * Converts job alerts between the domain SCAlertModel, the API JobAlertApi and the stored
 * JobAlert. The injected SCAutoSuggestMapper turns the search keyword into SCAutoSuggestModel and
 * back. The frequency is written out with alertFrequencyToText and read back by name. Stored
 * alerts reach the API by passing through the domain model. An API alert either creates a new
 * JobAlert or overwrites an existing one in place.
 */
package com.stepstone.base.data.mapper

import app.mapping2.alertFrequencyToText
import app.model.SCSearchCriteriaModel
import com.stepstone.base.api.JobAlertApi
import com.stepstone.base.db.model.JobAlert
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.db.model.SyncFrequency
import com.stepstone.base.domain.model.SCAlertModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAlertMapper @Inject constructor(
    private val autoSuggestModelMapper: SCAutoSuggestMapper
) {

    /**
     * Matching uses the exact, case-sensitive enum name. "ONCE_A_DAY" maps, but "once_a_day" or
     * any other text gives null, just like a missing value.
     */
    private fun parseAlertFrequency(alertFrequency: String?): SyncFrequency? =
        when (alertFrequency) {
            SyncFrequency.INSTANTLY.name -> SyncFrequency.INSTANTLY
            SyncFrequency.ONCE_A_DAY.name -> SyncFrequency.ONCE_A_DAY
            SyncFrequency.TWICE_A_DAY.name -> SyncFrequency.TWICE_A_DAY
            null -> null
            else -> null
        }

    /**
     * The alert id and country code are not passed on, and a missing source leaves jobAgentSource
     * null.
     */
    fun toAlertApi(alertModel: SCAlertModel) = JobAlertApi(
        searchCriteriaModel = alertModel.searchCriteriaModel,
        frequency = alertFrequencyToText(alertModel.frequency),
        isActive = alertModel.isActive,
        languageCode = alertModel.languageCode,
        email = alertModel.email,
        jobAgentSource = alertModel.source?.trackingParam,
        signUpToNewsLetter = alertModel.signUpToNewsletter
    )

    /**
     * Filters (sectors among them) and locations are merged into one set, so any null list is skipped and
     * equal entries collapse to one.
     */
    fun toDbAlert(alertApi: JobAlertApi): JobAlert {
        val criteria = mutableSetOf<SearchFilter>()
        alertApi.filters?.let { criteria.addAll(it) }
        alertApi.locations?.let { criteria.addAll(it) }

        return JobAlert(
            autoSuggestModelMapper.toSearchKeyword((alertApi.what)),
            alertApi.where,
            alertApi.radius,
            alertApi.sinceDate,
            criteria,
            parseAlertFrequency(alertApi.getFrequency()),
            alertApi.isActive()
        )
    }

    /**
     * Only the search criteria are copied. The id, frequency, activity flag and codes are left to
     * what SCAlertModel gives when they are omitted.
     */
    fun fromSearch(search: SCAbstractSearch) = SCAlertModel(
        searchCriteriaModel = SCSearchCriteriaModel(
            what = autoSuggestModelMapper.toAutoSuggestModel(search.what),
            where = search.where,
            radius = search.radius,
            sinceDate = search.sinceDate,
            criteria = search.criteria
        )
    )

    fun toDomainAlert(alert: JobAlert) = SCAlertModel(
        alertId = alert.alertId,
        searchCriteriaModel = SCSearchCriteriaModel(
            what = autoSuggestModelMapper.toAutoSuggestModel(alert.what),
            where = alert.where,
            radius = alert.radius,
            sinceDate = alert.sinceDate,
            criteria = alert.criteria
        ),
        frequency = alert.frequency,
        isActive = alert.isActive,
        countryCode = alert.countryCode,
        languageCode = alert.languageCode
    )

    fun dbToAlertApi(alertDbModel: JobAlert): JobAlertApi {
        val alert = toDomainAlert(alertDbModel)
        return toAlertApi(alert)
    }

    /**
     * Mutates and returns the same JobAlert, so the caller's object changes too. Fields not
     * assigned here, such as the alert id and country code, keep their old values.
     */
    fun updateAlert(alert: JobAlert, alertApi: JobAlertApi): JobAlert {
        val criteria = mutableSetOf<SearchFilter>()
        alertApi.filters?.let { criteria.addAll(it) }
        alertApi.locations?.let { criteria.addAll(it) }

        return alert.apply {
            what = autoSuggestModelMapper.toSearchKeyword(alertApi.what)
            where = alertApi.where
            radius = alertApi.radius
            sinceDate = alertApi.sinceDate
            this.criteria = criteria
            frequency = parseAlertFrequency(alertApi.getFrequency())
            isActive = alertApi.isActive()
        }
    }
}
