/*
 * Builds a POST to installation/createOrUpdate that sends an installation id, token and app name
 * and expects an empty reply. It targets the host from SCPnsHostRequestComponent instead of the
 * default host the other requests use. It also sets a short 1,500 ms timeout and leaves
 * requiresSession at the base default.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.EmptyRequest
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import payload.InstallationPayload

class InstallationRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCPnsHostRequestComponent>, private val installationId: String, private val token: String, private val appName: String) : SCResponseJsonRequest<EmptyRequest>("installation/createOrUpdate", BaseRequest.HttpMethod.POST, requestComponentsHolder) {

    init {
        setTimeoutMs(1500)
    }

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        //nothing
    }

    override fun getPayload(): JsonPayload {
        // The payload takes appName before token, the reverse of the constructor order, and always
        // sends the fixed platform string ANDROID.
        return InstallationPayload(installationId, appName, token, "ANDROID")
    }

    override fun getResponseClass(): Class<EmptyRequest> {
        return EmptyRequest::class.java
    }
}
