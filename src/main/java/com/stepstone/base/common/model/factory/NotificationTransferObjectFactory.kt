/*
 * Builds a NotificationTransferObject from a job alert and optional listing and campaign IDs. The
 * alert's search filters, frequency text, alert text and joined sector names come from the two
 * injected helpers and a mapping function.
 */
package com.stepstone.base.common.model.factory

import app.mapping2.alertFrequencyToText
import app.notification2.NotificationTransferObject
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper
import com.stepstone.base.db.model.JobAlert
import com.stepstone.base.util.SCAlertValueProvider
import toothpick.InjectConstructor

@InjectConstructor
class NotificationTransferObjectFactory(
        private val alertValueProvider: SCAlertValueProvider,
        private val recentSearchAlertFilterMapper: SCRecentSearchAlertFilterMapper
) {

    fun create(
            listingId: String?,
            campaignID: String?,
            alert: JobAlert
    ): NotificationTransferObject {
        val searchFilters = recentSearchAlertFilterMapper.toRecentSearchFilters(alert.criteria)
        val alertFrequency = alertFrequencyToText(alert.frequency)
        val creationDate = alert.creationDate
        val title = alert.what.description
        val where =
                alertValueProvider.getAlertTextFromEntity(alert)
        val sectors = alertValueProvider.getJoinedNames(alert)
        // Arguments are positional, so their order must match the constructor's parameters;
        // listingId and campaignID pass through unchanged, null included.
        return NotificationTransferObject(
                listingId,
                campaignID,
                alertFrequency,
                creationDate,
                title,
                where,
                sectors,
                searchFilters
        )
    }
}
