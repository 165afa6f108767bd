/*
 * Converts a stored JobAlert row into the PushAlertListModel used by the push alert list. The
 * search criteria part is built by the injected SCSearchCriteriaMapper, and the other fields are
 * copied from the row.
 */
package com.stepstone.feature.alerts.data.mapper

import app.alerts2.PushAlertListModel
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.model.JobAlert
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class AlertListMapper(
    private val searchCriteriaMapper: SCSearchCriteriaMapper
) {

    /**
     * The status flag is true when the alert is paused or not active. For example, isPaused=false
     * with isActive=false gives true, and isPaused=true with isActive=true also gives true.
     */
    fun mapAlert(dbAlert: JobAlert): PushAlertListModel {
        return PushAlertListModel(
            id = dbAlert.alertId,
            searchCriteriaModel = searchCriteriaMapper.fromAbstractSearch(dbAlert),
            countryCode = dbAlert.countryCode,
            newJobsCount = dbAlert.newJobs,
            isInactiveOrPaused = dbAlert.isPaused || !dbAlert.isActive
        )
    }

}
