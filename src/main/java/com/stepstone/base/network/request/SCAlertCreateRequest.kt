/*
 * Creates a job alert with the same POST to alerts/job/create as AlertCreateRequest, but through
 * the PNS host component with plain locale data. Its filters come from the alert's recent-search
 * filters instead of its filter items. All settings go in the query string: search criteria first
 * through the parameter provider, then frequency, the active flag, a device timestamp, the
 * optional email and source, and the newsletter flag.
 */
package com.stepstone.base.network.request

import app.locale.LocaleData
import app.listing.component.ComponentPair
import app.network.requests2.ConfigRequest
import com.stepstone.base.api.JobAlertApi
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriQueryBuilder
import javax.inject.Inject

class SCAlertCreateRequest(requestComponentsHolder: ComponentPair<LocaleData, SCPnsHostRequestComponent>,
                           private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
                           private val alertApi: JobAlertApi
) : SCResponseJsonRequest<ConfigRequest>(
        "alerts/job/create",
        BaseRequest.HttpMethod.POST,
        requestComponentsHolder
) {

    /**
     * Must be injected before addRequestParams reads it for the creation timestamp, because an
     * unset lateinit throws.
     */
    @Inject
    lateinit var dateProvider: SCDateProvider

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        searchCriteriaParameterProvider.addAutoSuggest(uriBuilder, alertApi.what)
        searchCriteriaParameterProvider.addLocations(uriBuilder, alertApi.where, alertApi.locations)
        searchCriteriaParameterProvider.addRadius(uriBuilder, alertApi.radius)
        // This recent-search filter form is the only parameter difference from AlertCreateRequest.
        searchCriteriaParameterProvider.addRecentSearchFilters(uriBuilder, alertApi.filters)

        alertApi.getFrequency()?.let { uriBuilder.appendIfNotEmpty("frequency", it) }
        uriBuilder.appendParam("isActive", alertApi.isActive().toString())
        uriBuilder.appendParam("creationDateOnUserDevice", dateProvider.getCurrentTimeMillis().toString())
        // A null email or source leaves its key out, while the booleans always go out as "true" or
        // "false".
        alertApi.getEmail()?.let {
            uriBuilder.appendParam("email", it)
        }
        alertApi.getJobAgentSource()?.let {
            uriBuilder.appendParam("jobAgentSource", it)
        }
        uriBuilder.appendParam("newsletter", alertApi.isNewsletter().toString())
    }

    override fun getResponseClass(): Class<ConfigRequest> = ConfigRequest::class.java
}
