/*
 * Shared base for search analytics events, sending one search to Adjust, Adobe and the SSA event
 * reporter. Its fields are injected in init through ScopeManager, so subclasses get them before
 * any report* call. buildTrackingData fills an insertion-ordered map in a fixed sequence, and
 * subclasses add their own keys through the addCustomData, addOptionalData, addEventSpecificData
 * and addExtraData hooks. Empty keyword or location text is replaced with placeholder values, and
 * search.type is assembled from which criteria are present. Adjust receives at most the first
 * three listing ids, and it is skipped entirely when there are none.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import app.scope2.ScopeManager
import com.stepstone.base.core.common.extension.putIfNotEmpty
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.eventsreporter.model.EventType
import search.tracking2.SCSearchEventTrackingInfo
import repository.AppPreferences
import repository.ConfigRepository
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject

/**
 * Subclasses must supply eventName and addEventSpecificData; all the other hooks default to doing
 * nothing.
 */
abstract class SCAbstractSearchEvent(application: Application,
                                     protected val searchEventTrackingInfo: SCSearchEventTrackingInfo) : AnalyticsReporter(application) {

    // First three listing ids, reported to Adjust as the product list
    private val lazyTopValues = lazy { searchEventTrackingInfo.availableListingServerIds.take(3) }

    /**
     * The lateinit fields below are set only by the injection in init.
     */
    @Inject
    lateinit var sessionUtil: SCSessionUtil
    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider
    @Inject
    lateinit var preferencesRepository: AppPreferences
    @Inject
    lateinit var localeUtil: SCLocaleUtil
    @Inject
    lateinit var configRepository: ConfigRepository

    init {
        ScopeManager.injectApplication(this)
    }

    /**
     * With no listing ids, nothing is sent to Adjust and the user id is not updated. Otherwise the
     * user id is refreshed before the product list is tracked.
     */
    override fun reportAdjust(adjustReporter: SCAdjustReporter) {
        if (topValues.isNotEmpty()) {
            adjustReporter.updateUserId()
            adjustReporter.trackProductList(adjustEventValuesProvider.eventToken, topValues)
        }
    }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val params = buildTrackingData()
        adobeAnalyticsReporter.trackAction(eventName, params)
    }

    /**
     * A search with filters goes to sendSearchResultsEvent, and one without goes to
     * sendSearchEvent. The reported count leaves out recommended items: for example, 25 total with
     * 5 recommended sends 20.
     */
    override fun reportSSA(eventReporter: SCSSAReporter) {
        val reportEvent =
                if (searchEventTrackingInfo.hasFilters) eventReporter::sendSearchResultsEvent
                else eventReporter::sendSearchEvent
        reportEvent(
                EventType.NONE,
                searchEventTrackingInfo.whatDescription,
                searchEventTrackingInfo.whereDescription,
                searchEventTrackingInfo.whereRadius,
                searchEventTrackingInfo.totalItemsCount - searchEventTrackingInfo.recommendedItemsCount,
                searchEventTrackingInfo.availableListingServerIds.toTypedArray(),
                mutableMapOf()
        )
    }

    /**
     * The LinkedHashMap keeps keys in insertion order. Steps that run later overwrite any earlier
     * key of the same name, so list position, filters and the response summary win over keys set
     * by the earlier hooks.
     */
    protected fun buildTrackingData(): MutableMap<String, String> {
        val params = LinkedHashMap<String, String>()

        addResultsReturned(params)
        addKeyword(params)
        addLocation(params)
        addSearchType(params)
        addLanguage(params)
        addCustomData(params)
        addOptionalData(params)
        addEventSpecificData(params)
        addListPosition(params)
        addFilters(params)
        addExtraData(params)
        addResponseSummary(params)

        return params
    }

    protected abstract fun addEventSpecificData(params: MutableMap<String, String>)

    protected open fun addCustomData(trackData: MutableMap<String, String>) {}

    protected open fun addOptionalData(trackData: MutableMap<String, String>) {}

    protected open fun addExtraData(trackData: MutableMap<String, String>) {}

    protected abstract val eventName: String

    private fun addKeyword(params: MutableMap<String, String>) {
        val whatTerm = searchEventTrackingInfo.whatDescription
        // An empty keyword is sent as the fixed value "none_keyword_what" rather than being left
        // out.
        if (whatTerm.isEmpty()) {
            params["search.keyword"] = "none_keyword_what"
        } else {
            params["search.keyword"] = whatTerm
        }
    }

    private fun addLocation(params: MutableMap<String, String>) {
        val whereTerm = searchEventTrackingInfo.whereDescription
        if (whereTerm.isEmpty()) {
            params["search.location"] = "none_keyword_where"
        } else {
            params["search.location"] = whereTerm
            val distance = searchEventTrackingInfo.whereRadius
            // A radius of -1 means none, so "search.radius" is omitted; it is also never sent when
            // the location text is empty.
            if (distance != -1) {
                params["search.radius"] = distance.toString()
            }
        }
    }

    private fun addLanguage(params: MutableMap<String, String>) {
        val langId: String

        // With the language picker enabled, the stored language is used. Otherwise the first
        // language of the stored country is used. Both are upper-cased with Locale.UK so the
        // result does not depend on the device locale.
        if (configRepository.isLanguagePickerEnabled()) {
            langId = preferencesRepository.getLanguage().toUpperCase(Locale.UK)
        } else {
            langId = localeUtil
                    .getFirstLanguageForCountry(preferencesRepository.getCountry()).code.toUpperCase(Locale.UK)
        }
        params["job.language"] = langId
    }

    private fun addResponseSummary(params: MutableMap<String, String>) {
        if (searchEventTrackingInfo.mpsEnabled) {
            params["search.responsesummary"] = "special_mps"
        } else {
            params["search.responsesummary"] = "normal"
        }
    }

    private fun addFilters(params: MutableMap<String, String>) {
        val trackingInfo = searchEventTrackingInfo.filtersInfo
        with(trackingInfo) {
            params.putIfNotEmpty("search.filters", selectedFilterSectionsTrackingParamValue)
            params.putAll(trackingValues("search.filters.values."))
            params.putAll(trackingTitles("search.filters.titles."))
        }
    }

    /**
     * Example: keyword "android" of type "skill", location "Berlin" and sectors present give
     * "jobsearch_keyword(skill)_location_category". An unknown keyword type gives "_keyword()",
     * and a search with no keyword, location or sectors stays "jobsearch".
     */
    private fun addSearchType(params: MutableMap<String, String>) {
        val typeBuilder = StringBuilder("jobsearch")
        if (searchEventTrackingInfo.whatDescription.isNotEmpty()) {
            when (searchEventTrackingInfo.whatType) {
                "jobTitle" -> typeBuilder.append("_keyword(jobtitle)")
                "company" -> typeBuilder.append("_keyword(company)")
                "skill" -> typeBuilder.append("_keyword(skill)")
                else -> typeBuilder.append("_keyword()")
            }
        }
        if (searchEventTrackingInfo.whereDescription.isNotEmpty()) {
            typeBuilder.append("_location")
        }
        if (searchEventTrackingInfo.hasSectors) {
            typeBuilder.append("_category")
        }
        val searchType = typeBuilder.toString()
        params["search.type"] = searchType
    }

    /**
     * Computed on first access, so the list of ids is sliced at most once per event.
     */
    private val topValues: List<String>
        get() = lazyTopValues.value

    private fun addListPosition(params: MutableMap<String, String>) {
        params["search.listposition"] = "1_resultList"
    }

    /**
     * This is the total including recommended items, unlike the count sent to SSA.
     */
    private fun addResultsReturned(params: MutableMap<String, String>) {
        params["search.resultsreturned"] = searchEventTrackingInfo.totalItemsCount.toString()
    }

}
