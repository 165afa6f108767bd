/*
 * Builds the display strings for an alert from its search criteria: the joined location names, a
 * pluralized new-jobs badge, a radius with its plural distance unit, and labels for the job, the
 * query and all locations. The all-locations, where-radius and criteria labels go through
 * countrySuffix, which appends a country name only when the locale reports several countries. All
 * fixed text comes from the resources repository, so the labels follow the current locale.
 */
package com.stepstone.feature.alerts.presentation.model

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.badge.SCBadgeCounterProvider
import app.model.SCSearchCriteriaModel
import model.buildCriteriaLabel
import resources.R
import toothpick.InjectConstructor

@InjectConstructor
class AlertDisplayableLabelProvider(
    private val resourcesRepository: SCResourcesRepository,
    private val localeUtil: SCLocaleUtil,
    private val badgeCounterProvider: SCBadgeCounterProvider,
) {

    /**
     * Returns ", <country name>" when several countries exist and an empty string otherwise, so
     * with a single country "Berlin" stays "Berlin".
     */
    private fun countrySuffix(countryCode: String): String =
        countryCode
            .takeIf { localeUtil.hasMultipleCountries() }
            ?.let { ", ${localeUtil.getCountryByCode(it).name}" }
            .orEmpty()

    /**
     * Orders locations by their parent section position and drops filters without a title; an
     * empty location list gives an empty string.
     */
    fun joinLocationNames(searchCriteriaModel: SCSearchCriteriaModel) =
        searchCriteriaModel.locationCriteria
            .sortedWith(LocationOrderComparator())
            .mapNotNull { it.filterItem.title }
            .joinToString(", ")

    fun formatNewJobsBadge(newJobsCount: Int) =
        resourcesRepository.getQuantityString(
            R.plurals.jobalert_list_badge_new_jobs,
            newJobsCount,
            badgeCounterProvider.formatCount(newJobsCount.toLong()),
        )

    /**
     * The radius picks the plural form of the unit, so the returned pair keeps the number and its
     * matching word together for getWhereRadiusLabel.
     */
    fun getRadiusAndUnit(searchCriteriaModel: SCSearchCriteriaModel): Pair<Int, String> {
        val radius = searchCriteriaModel.radius
        val distanceUnit = resourcesRepository.getQuantityString(R.plurals.distance_unit, radius)
        return radius to distanceUnit
    }

    fun getAllLocationsLabel(countryCode: String) =
        "${resourcesRepository.getString(R.string.search_all_locations)}${countrySuffix(countryCode)}"

    fun getWhereRadiusLabel(where: String, radius: Int, distanceUnit: String, countryCode: String) =
        "${resourcesRepository.getFormattedString(R.string.alerts_where_radius_label, radius, distanceUnit, where)}${countrySuffix(countryCode)}"

    fun getSearchLabel(searchCriteriaModel: SCSearchCriteriaModel) =
        searchCriteriaModel.buildQueryText()

    /**
     * Falls back to the all-jobs text when the job description is empty.
     */
    fun getJobLabel(searchCriteriaModel: SCSearchCriteriaModel) =
        searchCriteriaModel.what
            .description
            .ifEmpty { resourcesRepository.getString(R.string.search_all_jobs) }

    fun getCriteriaLabel(searchCriteriaModel: SCSearchCriteriaModel, countryCode: String) =
        "${searchCriteriaModel.buildCriteriaLabel()}${countrySuffix(countryCode)}"

    class LocationOrderComparator : Comparator<SearchFilter> {
        override fun compare(
            searchFilterFirst: SearchFilter,
            searchFilterSecond: SearchFilter,
        ): Int {
            // compareValues puts a null position before any number, so filters without a parent
            // section sort first; sortedWith is stable, so equal positions keep their input order.
            val firstPosition = searchFilterFirst.filterItem.parentSection?.position
            val secondPosition = searchFilterSecond.filterItem.parentSection?.position
            return compareValues(firstPosition, secondPosition)
        }
    }
}
