/*
 * Loads the current user's skills with an authenticated GET to cv/skills. The reply is parsed as
 * ProposalRequest and no query parameters are added.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.ProposalRequest
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class GetSkillsRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent,
        SCDefaultHostRequestComponent>) : SCResponseJsonRequest<ProposalRequest>(
        "cv/skills", BaseRequest.HttpMethod.GET, requestComponentsHolder) {

    /**
     * Whatever reads this request's result receives a ProposalRequest.
     */
    override fun getResponseClass(): Class<ProposalRequest> = ProposalRequest::class.java

    override fun requiresSession(): Boolean = true

    override fun addRequestParams(uriBuilder: UriQueryBuilder?) {}
}
