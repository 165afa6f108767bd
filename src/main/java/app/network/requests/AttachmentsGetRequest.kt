/*
 * GET request for one attachment's raw bytes, addressed by its server id in the path and marked as
 * requiring a session.
 */
package app.network.requests

import app.listing.component.ComponentPair
import com.stepstone.base.network.generic.BaseRequest.HttpMethod
import com.stepstone.base.network.generic.ByteArrayRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

/**
 * serverId "a1" gives the path attachments/a1/get.
 */
class AttachmentsGetRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>, serverId: String) :
    ByteArrayRequest(String.format("attachments/%s/get", serverId), HttpMethod.GET, requestComponentsHolder) {

    /**
     * Sets a timeout of 30000 ms, that is, 30 seconds.
     */
    init {
        setTimeoutMs(30000)
    }
    override fun addRequestParams(uriBuilder: UriQueryBuilder) {

    }

    override fun requiresSession(): Boolean {
        return true
    }
}
