/*
 * Deletes one skill with a DELETE to cv/skills/<id> through ParsedRequest. A session is required
 * and no query parameters are added.
 */
package app.network.requests

import app.listing.component.ComponentPair
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.ParsedRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class DeleteSkillRequest(skillId: String, requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent,
        SCDefaultHostRequestComponent>) : ParsedRequest(String.format("cv/skills/%s", skillId),
        BaseRequest.HttpMethod.DELETE, requestComponentsHolder) {

    override fun requiresSession(): Boolean = true

    override fun addRequestParams(uriBuilder: UriQueryBuilder?) {}
}
