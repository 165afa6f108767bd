/*
 * Turns autocomplete UI callbacks into analytics events. Each callback picks a fixed event name
 * and, for some, a parameter map; trackEvent then has the event factory build a command and hands
 * it to the tracker manager. Type changes and suggestion-type selections both send the same usage
 * event and differ only in the flag passed to createAutoSuggestTypeParams, which picks the
 * selected or not-selected label. Only the four What/Where variants have labels, so every other
 * type sends the usage event with an empty map. The class keeps no state between calls.
 */
package com.stepstone.base.core.autocomplete.data.repository

import app.autocomplete.AutoCompleteCallbacks
import com.stepstone.base.core.autocomplete.utils.analytics.command.event.factory.SCAutoCompleteUsageEventFactory
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SCAutoCompleteType.Company
import com.stepstone.base.domain.model.SCAutoCompleteType.JobTittle
import com.stepstone.base.domain.model.SCAutoCompleteType.Languages
import com.stepstone.base.domain.model.SCAutoCompleteType.LocationsList
import com.stepstone.base.domain.model.SCAutoCompleteType.Questionnaire
import com.stepstone.base.domain.model.SCAutoCompleteType.SearchBarLocationsList
import com.stepstone.base.domain.model.SCAutoCompleteType.SearchBarSectorsList
import com.stepstone.base.domain.model.SCAutoCompleteType.SearchBarWhat
import com.stepstone.base.domain.model.SCAutoCompleteType.SearchBarWhere
import com.stepstone.base.domain.model.SCAutoCompleteType.SectorsList
import com.stepstone.base.domain.model.SCAutoCompleteType.Skills
import com.stepstone.base.domain.model.SCAutoCompleteType.What
import com.stepstone.base.domain.model.SCAutoCompleteType.Where
import com.stepstone.base.util.analytics.SCTrackerManager
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCAutoCompleteEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCAutoCompleteUsageEventFactory
) : AutoCompleteCallbacks {

    /**
     * Whether parameters are attached depends only on the selected-label lookup. For example, What
     * sends {search.autosuggesttype: "AutosuggestWhat Selected"}, while Skills yields an empty
     * label and goes out with an empty map.
     */
    override fun onTypeChanged(componentType: SCAutoCompleteType) {
        trackEvent(
            AUTO_SUGGEST_USAGE,
            if (componentType.hasAutoSuggestType()) {
                createAutoSuggestTypeParams(componentType, true)
            } else {
                mutableMapOf()
            }
        )
    }

    /**
     * Same event name as onTypeChanged, but it passes false, so What here produces
     * "AutosuggestWhat Not Selected".
     */
    override fun onSuggestionTypeSelected(componentType: SCAutoCompleteType) {
        trackEvent(
            AUTO_SUGGEST_USAGE,
            if (componentType.hasAutoSuggestType()) {
                createAutoSuggestTypeParams(componentType, false)
            } else {
                mutableMapOf()
            }
        )
    }

    /**
     * A cancelled search is reported as a location event whose flag value is the string "1".
     */
    override fun onSearchCancelled() {
        trackEvent(DETERMINE_LOCATION, mapOf(LOCATION_EVENT to CLICK))
    }

    /**
     * The default empty map lets the parameterless callbacks further down pass just an event name.
     */
    private fun trackEvent(name: String, map: Map<String, String> = mutableMapOf()) {
        trackerManager.sendCommand(eventFactory.createEvent(name, map))
    }

    /**
     * Builds a one-entry map under the auto-suggest type key, and the flag chooses the label
     * table. For example, SearchBarWhere with false gives "AutosuggestWhere RL Not Selected".
     */
    private fun createAutoSuggestTypeParams(
        componentType: SCAutoCompleteType,
        isAutoSuggestSelected: Boolean
    ): Map<String, String> = hashMapOf(
        SEARCH_AUTOSUGGESTTYPE to if (isAutoSuggestSelected) {
            componentType.getSelectedAutoSuggestType()
        } else {
            componentType.getNotSelectedAutoSuggestType()
        }
    )

    /**
     * Only the selected table is checked. Both tables return an empty string for exactly the same
     * types, so this test also holds for the not-selected lookup.
     */
    private fun SCAutoCompleteType.hasAutoSuggestType() = getSelectedAutoSuggestType().isNotEmpty()

    /**
     * Because the when is used as a value, the compiler requires every type to be covered, so a
     * new SCAutoCompleteType will not compile until it is listed here. Languages is matched with
     * is, unlike the others.
     */
    private fun SCAutoCompleteType.getNotSelectedAutoSuggestType(): String {
        return when (this) {
            What -> AUTOSUGGEST_WHAT_NOT_SELECTED
            Where -> AUTOSUGGEST_WHERE_NOT_SELECTED
            SearchBarWhat -> AUTOSUGGEST_WHAT_RL_NOT_SELECTED
            SearchBarWhere -> AUTOSUGGEST_WHERE_RL_NOT_SELECTED
            Skills, Questionnaire, JobTittle, Company, is Languages, LocationsList, SectorsList,
            SearchBarLocationsList, SearchBarSectorsList -> ""
        }.exhaustive()
    }

    /**
     * Must stay in step with getNotSelectedAutoSuggestType: any type given a label here is also
     * treated as having parameters by hasAutoSuggestType.
     */
    private fun SCAutoCompleteType.getSelectedAutoSuggestType(): String {
        return when (this) {
            What -> AUTOSUGGEST_WHAT_SELECTED
            Where -> AUTOSUGGEST_WHERE_SELECTED
            SearchBarWhat -> AUTOSUGGEST_WHAT_RL_SELECTED
            SearchBarWhere -> AUTOSUGGEST_WHERE_RL_SELECTED
            Skills, Questionnaire, JobTittle, Company, is Languages, LocationsList, SectorsList,
            SearchBarLocationsList, SearchBarSectorsList -> ""
        }.exhaustive()
    }

    /**
     * These three callbacks each send one fixed event name with no parameters.
     */
    override fun onSuggestionsCleared() {
        trackEvent(AUTOSUGGEST_MAP_DISPLAYED)
    }

    override fun onInputFocused() {
        trackEvent(RADIUS_BAR_INTERACTION)
    }

    override fun onInputCleared() {
        trackEvent(MAP_VIEW_INTERACTION_INTENT)
    }

    companion object {
        private const val AUTO_SUGGEST_USAGE = "Autosuggest Usage"
        private const val DETERMINE_LOCATION = "Determine Location"
        private const val AUTOSUGGEST_MAP_DISPLAYED = "Autosuggest Map Displayed"
        private const val RADIUS_BAR_INTERACTION = "Radius Bar Interaction"
        private const val MAP_VIEW_INTERACTION_INTENT = "Map View Interaction Intent"

        private const val SEARCH_AUTOSUGGESTTYPE = "search.autosuggesttype"
        private const val AUTOSUGGEST_WHAT_NOT_SELECTED = "AutosuggestWhat Not Selected"
        private const val AUTOSUGGEST_WHERE_NOT_SELECTED = "AutosuggestWhere Not Selected"
        private const val AUTOSUGGEST_WHAT_RL_NOT_SELECTED = "AutosuggestWhat RL Not Selected"
        private const val AUTOSUGGEST_WHERE_RL_NOT_SELECTED = "AutosuggestWhere RL Not Selected"
        private const val AUTOSUGGEST_WHAT_SELECTED = "AutosuggestWhat Selected"
        private const val AUTOSUGGEST_WHERE_SELECTED = "AutosuggestWhere Selected"
        private const val AUTOSUGGEST_WHAT_RL_SELECTED = "AutosuggestWhat RL Selected"
        private const val AUTOSUGGEST_WHERE_RL_SELECTED = "AutosuggestWhere RL Selected"
        private const val LOCATION_EVENT = "location.event"
        /**
         * Kept as a string because every event parameter map is String to String.
         */
        private const val CLICK = "1"
    }
}
