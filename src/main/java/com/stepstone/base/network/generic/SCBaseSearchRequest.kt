/*
 * Builds a paged GET request to listings/search from a search query and post-processes the job
 * listings it returns. addRequestParams passes the keyword, locations, radius and date through the
 * criteria provider, then adds paging, sorting, section and MPS parameters. After the base parse,
 * parseResponse sets the section of each listing that is not one of the three known sections to
 * main. The MPS provider is field-injected and must be set before addRequestParams runs.
 */
package com.stepstone.base.network.generic

import app.dto.PagedResponse
import app.listing.component.ComponentPair
import app.network.requests2.PagedListingsResponse
import app.util.CollectionUtils
import com.stepstone.base.api.JobListing
import com.stepstone.base.api.SearchQuery
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriQueryBuilder
import javax.inject.Inject
import org.json.JSONObject

abstract class SCBaseSearchRequest(
    requestComponentsHolder: ComponentPair<*, SCDefaultHostRequestComponent>,
    protected var searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    protected var searchApi: SearchQuery,
    private val offset: Long,
    private val sortKey: String,
    private val sortOrder: String,
    private val shouldRequestOffersFromMainSectionOnly: Boolean
) : SCResponseJsonRequest<PagedListingsResponse>(
    "listings/search",
    BaseRequest.HttpMethod.GET,
    requestComponentsHolder
) {

    /**
     * Field-injected, unlike the constructor arguments; addRequestParams reads it, so lateinit
     * access throws if injection has not happened yet.
     */
    @Inject
    lateinit var mpsParameterProvider: SCMPSParameterProvider

    // Items without a recognised section are treated as main results.
    private fun normalizeSections(list: List<JobListing>) {
        // Mutates the listings in place: for example, a null or "other" section becomes "main",
        // while "recommended" is kept.
        for (jobListing in list) {
            if (isUnknownSection(jobListing.section)) {
                jobListing.section = DEFAULT_SECTION
            }
        }
    }

    private fun addItemsSectionParams(uriBuilder: UriQueryBuilder) {
        // Main-only sends one itemsSection value; otherwise the same key repeats, as in
        // itemsSection=main&itemsSection=regionalExtended&itemsSection=recommended.
        when (shouldRequestOffersFromMainSectionOnly) {
            true -> {
                uriBuilder.appendParam("itemsSection", "main")
            }
            false -> {
                uriBuilder.appendParam("itemsSection", "main")
                uriBuilder.appendParam("itemsSection", "regionalExtended")
                uriBuilder.appendParam("itemsSection", "recommended")
            }
        }.exhaustive()
    }

    /**
     * This list must match the sections addItemsSectionParams can request, or listings from a
     * requested section would be rewritten to main.
     */
    private fun isUnknownSection(section: String?): Boolean = when (section) {
        "main", "regionalExtended", "recommended" -> false
        else -> true
    }

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        val what = searchApi.what
        searchCriteriaParameterProvider.addAutoSuggest(uriBuilder, what)

        val where = searchApi.where
        val locations = searchApi.locations
        searchCriteriaParameterProvider.addLocations(uriBuilder, where, locations)

        val radius = searchApi.radius
        searchCriteriaParameterProvider.addRadius(uriBuilder, radius)

        val sinceDate = searchApi.sinceDate
        searchCriteriaParameterProvider.addSinceDate(uriBuilder, sinceDate)

        // The limit is always 50, so for example offset 100 yields offset=100&limit=50.
        uriBuilder.appendParam("offset", offset.toString())
        uriBuilder.appendParam("limit", DEFAULT_PAGE_SIZE.toString())
        uriBuilder.appendIfNotEmpty("sortKeys", sortKey)
        uriBuilder.appendIfNotEmpty("sortDirection", sortOrder)

        addItemsSectionParams(uriBuilder)
        // The flag is true only when the query carries a non-zero sinceDate.
        mpsParameterProvider.addMpsParameters(uriBuilder, searchApi.sinceDate != 0L)
    }

    override fun parseResponse(
        jsonObject: JSONObject,
        valueType: Class<PagedListingsResponse>
    ): PagedListingsResponse {
        // The base class parses the JSON first; sections are normalised only when data is present
        // and holds at least one item.
        val pagedListingsResponse = super.parseResponse(jsonObject, valueType)
        return if (hasItems(pagedListingsResponse)) {
            val result = pagedListingsResponse.data
            // Unchecked cast: the items are taken to be JobListing instances.
            val responseData = result as PagedResponse<JobListing>
            val responseItems = responseData.items
            normalizeSections(responseItems)
            pagedListingsResponse
        } else {
            pagedListingsResponse
        }
    }

    private fun hasItems(pagedListingsResponse: PagedListingsResponse): Boolean {
        val result = pagedListingsResponse.data
        return result != null && CollectionUtils.isNotEmpty((result as PagedResponse).items)
    }

    override fun getResponseClass(): Class<PagedListingsResponse> = PagedListingsResponse::class.java

    private companion object {

        private const val DEFAULT_PAGE_SIZE = 50
        private const val DEFAULT_SECTION = "main"
    }
}
