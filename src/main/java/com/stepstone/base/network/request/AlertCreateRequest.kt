/*
 * Creates a job alert with a POST to alerts/job/create and puts every alert setting in the query
 * string rather than a body. The search-criteria provider writes keyword, locations, radius and
 * filter items first. This class then appends frequency, the active flag, a device timestamp, the
 * optional email and source, and the newsletter flag. The injected date provider must be set
 * before addRequestParams runs, because reading an unset lateinit property throws.
 */
package com.stepstone.base.network.request

import app.listing.component.ComponentPair
import app.network.requests2.ConfigRequest
import com.stepstone.base.api.JobAlertApi
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriQueryBuilder
import javax.inject.Inject

class AlertCreateRequest(
        requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
        private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    private val alertApi: JobAlertApi
) : SCResponseJsonRequest<ConfigRequest>(
    "alerts/job/create",
    BaseRequest.HttpMethod.POST,
    requestComponentsHolder
) {

    @Inject
    lateinit var dateProvider: SCDateProvider

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        searchCriteriaParameterProvider.addAutoSuggest(uriBuilder, alertApi.what)
        searchCriteriaParameterProvider.addLocations(uriBuilder, alertApi.where, alertApi.locations)
        searchCriteriaParameterProvider.addRadius(uriBuilder, alertApi.radius)
        searchCriteriaParameterProvider.addFilters(uriBuilder, alertApi.filterItems)

        // A null frequency adds nothing, and a non-null value still has to pass appendIfNotEmpty.
        alertApi.getFrequency()?.let { uriBuilder.appendIfNotEmpty("frequency", it) }
        uriBuilder.appendParam("isActive", alertApi.isActive().toString())
        // Sent as the decimal string of the provider's millisecond count, e.g. 1700000000000
        // becomes "1700000000000".
        uriBuilder.appendParam("creationDateOnUserDevice", dateProvider.getCurrentTimeMillis().toString())
        // A null email or source leaves its key out entirely. The two boolean flags are always
        // sent, as "true" or "false".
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
