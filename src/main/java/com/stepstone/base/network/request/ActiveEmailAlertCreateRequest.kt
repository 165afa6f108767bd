/*
 * Builds a POST to the jobagents path that needs a session, sends the alert's what, where and
 * source as a request body, and maps the reply to AlertRequest. The search-locale and default-host
 * components go straight to the base request, which this class shapes only through its overrides.
 */
package com.stepstone.base.network.request

import app.listing.component.ComponentPair
import app.network.requests2.AlertRequest
import com.stepstone.base.api.ActiveEmailAlertApi
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import javax.inject.Inject
import api.request.ActiveEmailAlertRequestBody

class ActiveEmailAlertCreateRequest(
        requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val activeEmailAlertApi: ActiveEmailAlertApi
) : SCResponseJsonRequest<AlertRequest>(
    "jobagents",
    BaseRequest.HttpMethod.POST,
    requestComponentsHolder
) {

    @Inject
    lateinit var dateProvider: SCDateProvider

    /**
     * Each call reads the alert API afresh, so the body reflects its values at the moment the
     * payload is built.
     */
    override fun getPayload(): ActiveEmailAlertRequestBody = ActiveEmailAlertRequestBody(
            activeEmailAlertApi.what,
            activeEmailAlertApi.where,
            activeEmailAlertApi.jobAgentSource
    )

    /**
     * Left empty so the URI carries no query parameters; the alert data travels only in the
     * payload.
     */
    override fun addRequestParams(uriBuilder: UriQueryBuilder) {}

    override fun getResponseClass(): Class<AlertRequest> = AlertRequest::class.java
    override fun requiresSession() = true

}
