/*
 * Turns a JobAlertApi into query parameters. The search parts go through the shared
 * SCSearchCriteriaParameterProvider, and the frequency and active state are added here. The alert
 * id is fixed in the path at construction, and the component pair carries LocaleData rather than
 * the current search locale.
 */
package app.network.requests

import app.listing.component.ComponentPair
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import app.locale.LocaleData
import app.network.requests2.EmptyRequest
import com.stepstone.base.api.JobAlertApi
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriQueryBuilder

/**
 * POST to "alerts/job/{id}/update" on the push host, in the alert's own country and language: the
 * alert's search and settings, as query parameters like the alert creation.
 */
class UpdateJobAlertRequest(requestComponentsHolder: ComponentPair<LocaleData, SCPnsHostRequestComponent>,
                            private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
                            private val alertApi: JobAlertApi,
                            alertId: String
) : SCResponseJsonRequest<EmptyRequest>("alerts/job/%s/update".format(alertId), BaseRequest.HttpMethod.POST, requestComponentsHolder) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        // Using the same provider as the searches keeps what, where, radius and filters encoded
        // the same way. The alert's fields are read again each time the parameters are built.
        searchCriteriaParameterProvider.addAutoSuggest(uriBuilder, alertApi.what)
        searchCriteriaParameterProvider.addLocations(uriBuilder, alertApi.where, alertApi.locations)
        searchCriteriaParameterProvider.addRadius(uriBuilder, alertApi.radius)
        searchCriteriaParameterProvider.addFilters(uriBuilder, alertApi.filterItems)

        // A null frequency skips the call entirely, so the parameter is left out rather than sent
        // empty.
        alertApi.getFrequency()?.let { uriBuilder.appendIfNotEmpty("frequency", it) }
        // Always sent, as "true" or "false", so an inactive alert still carries isActive=false.
        uriBuilder.appendParam("isActive", alertApi.isActive().toString())
    }

    override fun getResponseClass(): Class<EmptyRequest> = EmptyRequest::class.java
}
