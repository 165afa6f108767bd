/*
 * Deletes one attachment with a DELETE request through ParsedRequest. The attachment's server id
 * goes in the path, no query parameters are added, and a session is required.
 */
package app.network.requests

import app.listing.component.ComponentPair
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.ParsedRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class DeleteAttachmentRequest(serverId: String, requestComponentsHolder: ComponentPair<
        SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>) :
        ParsedRequest(String.format("attachments/%s", serverId),
                BaseRequest.HttpMethod.DELETE, requestComponentsHolder) {

    override fun requiresSession(): Boolean = true

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {}
}
