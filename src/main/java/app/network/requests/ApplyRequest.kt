/*
 * Builds a POST, marked as requiring a session, that submits an application for one listing and
 * parses the reply as TokenRequest. The listing id goes into the path and nothing goes into the
 * query string. The cover letter, attachments and screening answers travel together in the JSON
 * body.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.TokenRequest
import com.stepstone.base.api.IdTypeApi
import com.stepstone.base.api.ScreeningAnswerApi
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import api.request.ApplicationRequestBody

/**
 * The path is formatted once at construction, so an id of 123 yields listings/123/apply. The three
 * body values are kept and read only when getPayload is called.
 */
class ApplyRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>, listingServerId: String, private val coverLetterContent: String?,
                   private val attachments: List<IdTypeApi>?, private val screeningAnswerList: List<ScreeningAnswerApi>?) : SCResponseJsonRequest<TokenRequest>(String.format("listings/%s/apply", listingServerId), BaseRequest.HttpMethod.POST, requestComponentsHolder) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
    }

    override fun getResponseClass(): Class<TokenRequest> {
        return TokenRequest::class.java
    }

    override fun requiresSession(): Boolean {
        return true
    }

    /**
     * Each of the three values may be null and is passed into ApplicationRequestBody as given.
     */
    override fun getPayload(): ApplicationRequestBody {
        return ApplicationRequestBody(coverLetterContent, attachments, screeningAnswerList)
    }
}
