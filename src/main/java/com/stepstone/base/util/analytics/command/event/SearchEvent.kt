/*
 * Builds the Adobe "Search" event by overriding hooks of SCAbstractSearchEvent, and each hook
 * writes its own keys into the same mutable track map. The keys are a result or no-result flag,
 * the standalone sort value, a pipe-separated full search string and the search source. Values
 * come from searchEventTrackingInfo, and the radius settings are read from configRepository.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import sort.SortOptions
import search.tracking2.SCSearchEventTrackingInfo

class SearchEvent(
    application: Application,
    searchEventTrackingInfo: SCSearchEventTrackingInfo
) : SCAbstractSearchEvent(application, searchEventTrackingInfo) {

    override val eventName: String = "Search"

    override fun addEventSpecificData(trackData: MutableMap<String, String>) {
        // totalItemsCount tells whether the search returned any results
        val resultEventKey = if (searchEventTrackingInfo.totalItemsCount > 0) "search.resultsevent" else "search.noresultsevent"

        // Exactly one of the two keys is set; for example, totalItemsCount 0 gives
        // search.noresultsevent = "1".
        trackData[resultEventKey] = "1"
    }

    override fun addExtraData(trackData: MutableMap<String, String>) {
        val sortValue: String = SortOptions.getKey(searchEventTrackingInfo.sortKey).standaloneTrackingValue

        trackData["search.sorting"] = sortValue
    }

    /**
     * Each present part is appended as Name_value followed by '|', and Sort always comes last with
     * no trailing pipe. Example: what "android", where "Berlin", radius visible and whereRadius 10
     * give Keywords_android|LTxt_Berlin|Radius_10|Sort_ followed by the sort attribute. With both
     * descriptions empty, only the Sort part remains.
     */
    override fun addOptionalData(trackData: MutableMap<String, String>) {
        val stringBuilder = StringBuilder()

        val whatDescription = searchEventTrackingInfo.whatDescription
        val whereDescription = searchEventTrackingInfo.whereDescription

        if (whatDescription.isNotEmpty()) {
            stringBuilder.append("Keywords")
            stringBuilder.append('_')
            stringBuilder.append(whatDescription)
            stringBuilder.append('|')
        }

        if (whereDescription.isNotEmpty()) {
            stringBuilder.append("LTxt")
            stringBuilder.append('_')
            stringBuilder.append(whereDescription)
            stringBuilder.append('|')
        }

        // The radius part needs a non-empty whereDescription as well as the config flag, so a
        // search without a location never carries a radius.
        if (whereDescription.isNotEmpty() && configRepository.isSearchRadiusVisible()) {
            stringBuilder.append("Radius")
            stringBuilder.append('_')
            stringBuilder.append(resolveRadius(searchEventTrackingInfo.whereRadius))
            stringBuilder.append('|')
        }

        // addExtraData uses standaloneTrackingValue, while the full string uses
        // headerAttributeWithoutParameters of the same sort option.
        val sortValue = SortOptions.getKey(searchEventTrackingInfo.sortKey).headerAttributeWithoutParameters

        stringBuilder.append("Sort").append('_').append(sortValue)

        trackData["search.fullstring"] = stringBuilder.toString()
    }

    // -1 stands for no radius chosen, so the configured default is reported
    private fun resolveRadius(radius: Int) = if (radius == -1) configRepository.getDefaultSearchRadius() else radius

    override fun addCustomData(trackData: MutableMap<String, String>) {
        trackData["search.source"] = searchEventTrackingInfo.source
    }
}
