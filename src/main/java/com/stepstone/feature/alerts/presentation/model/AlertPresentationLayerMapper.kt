/*
 * Maps alert list models to the presentation models shown in the alert lists. Email alerts carry
 * only id and name. Push alerts get a job title, a subtitle, a criteria line and a new-jobs badge,
 * each built through AlertDisplayableLabelProvider. The subtitle depends on whether keyword
 * criteria exist, and the criteria line depends on a config flag that is read again at each
 * mapping.
 */
package com.stepstone.feature.alerts.presentation.model

import app.alert.EmailAlertListPresentationModel
import app.alert.PushAlertListPresentationModel
import app.alerts2.EmailAlertListModel
import app.alerts2.PushAlertListModel
import javax.inject.Singleton
import repository.ConfigRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class AlertPresentationLayerMapper(
    private val configRepository: ConfigRepository,
    private val alertDisplayableLabelProvider: AlertDisplayableLabelProvider,
) {

    /**
     * The inline getter queries the config on every access, so a changed flag applies to the next
     * mapped alert.
     */
    private inline val isFeatureEnabled
        get() = configRepository.isCriteriaLocationsEnabled()

    fun mapEmailAlert(emailAlertModel: EmailAlertListModel) =
        EmailAlertListPresentationModel(
            id = emailAlertModel.id,
            name = emailAlertModel.name,
        )

    fun mapPushAlert(pushAlertModel: PushAlertListModel) =
        PushAlertListPresentationModel(
            id = pushAlertModel.id,
            what = getPushSearchLabel(pushAlertModel),
            where = getPushSubtitle(pushAlertModel),
            criteria = getEmailBody(pushAlertModel),
            newJobs = getAlertBadge(pushAlertModel),
        )

    private fun getEmailBody(alertModel: PushAlertListModel) = getEmailLabel(alertModel)

    private fun getPushSearchLabel(alertModel: PushAlertListModel) =
        alertDisplayableLabelProvider.getJobLabel(alertModel.searchCriteriaModel)

    private fun getPushSubtitle(alertModel: PushAlertListModel) = getPushLabel(alertModel)

    /**
     * With the flag on, the criteria line lists the location names; with it off, it shows the
     * query text or nothing.
     */
    private fun getEmailLabel(alertModel: PushAlertListModel) =
        if (isFeatureEnabled) getSearchCriteriaLabel(alertModel) else getCriteriaSummary(alertModel)

    /**
     * Non-empty keyword criteria take the criteria label; only alerts without them fall back to
     * the location-based label.
     */
    private fun getPushLabel(alertModel: PushAlertListModel) =
        if (hasKeywords(alertModel)) getKeywordsLabel(alertModel) else getKeywordsOrLocationLabel(alertModel)

    /**
     * The badge is an empty string whenever hasNewJobs is false, whatever newJobsCount holds.
     */
    private fun getAlertBadge(alert: PushAlertListModel) =
        if (alert.hasNewJobs) alertDisplayableLabelProvider.formatNewJobsBadge(alert.newJobsCount) else ""

    private fun hasKeywords(alertModel: PushAlertListModel) =
        alertModel.searchCriteriaModel.criteria.isNotEmpty()

    private fun getSearchCriteriaLabel(alertModel: PushAlertListModel): String {
        val searchCriteria = alertModel.searchCriteriaModel
        return if (searchCriteria.locationCriteria.isNotEmpty()) {
            alertDisplayableLabelProvider.joinLocationNames(searchCriteria)
        } else {
            ""
        }
    }

    /**
     * An empty where gives the all-locations label, a visible radius gives a text built from
     * where, radius and unit, and otherwise the raw where is returned; only this last branch adds
     * no country suffix.
     */
    private fun getKeywordsOrLocationLabel(alertModel: PushAlertListModel) =
        alertModel.searchCriteriaModel
            .where
            .let { where ->
                when {
                    where.isEmpty() -> alertDisplayableLabelProvider.getAllLocationsLabel(alertModel.countryCode)
                    configRepository.isSearchRadiusVisible() -> getLocationWithRadiusLabel(alertModel)
                    else -> where
                }
            }

    private fun getKeywordsLabel(alertModel: PushAlertListModel) =
        alertDisplayableLabelProvider.getCriteriaLabel(alertModel.searchCriteriaModel, alertModel.countryCode)

    /**
     * Destructures the radius and its plural unit and formats them together with the where text
     * and the country suffix.
     */
    private fun getLocationWithRadiusLabel(alertModel: PushAlertListModel): String {
        val (radius, distanceUnit) = alertDisplayableLabelProvider.getRadiusAndUnit(alertModel.searchCriteriaModel)
        return alertDisplayableLabelProvider.getWhereRadiusLabel(
            alertModel.searchCriteriaModel.where,
            radius,
            distanceUnit,
            alertModel.countryCode,
        )
    }

    /**
     * Returns the query text only when the job description is non-empty; otherwise the criteria
     * line stays empty.
     */
    private fun getCriteriaSummary(alertModel: PushAlertListModel) =
        alertModel.searchCriteriaModel
            .let { searchCriteria ->
                if (searchCriteria.what.description.isNotEmpty()) {
                    alertDisplayableLabelProvider.getSearchLabel(searchCriteria)
                } else {
                    ""
                }
            }
}
