/*
 * Configures a GET through SCResponseJsonRequest. The path and method go to the superclass, and
 * the component pair supplies the current search locale and the default host. The response body is
 * read as CandidateRequest. requiresSession returns true, marking the call as one that needs a
 * signed-in session; the superclass decides what that means when the request runs.
 */
package app.network.requests

import app.listing.component.ComponentPair
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import app.network.requests2.CandidateRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

/**
 * GET of "applications": the signed-in user's job applications.
 */
class ApplicationsRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>) :
    SCResponseJsonRequest<CandidateRequest>("applications", BaseRequest.HttpMethod.GET, requestComponentsHolder) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        // No parameters beyond the locale.
    }

    /**
     * Tells the superclass which class to read the JSON response into.
     */
    override fun getResponseClass(): Class<CandidateRequest> = CandidateRequest::class.java

    /**
     * The superclass's default isn't relied on; this request always asks for a session.
     */
    override fun requiresSession(): Boolean = true
}
