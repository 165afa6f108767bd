/*
 * Fetches the profile questionnaire with a fixed path and no query parameters, and reads the reply
 * as CountryRequest. The call is marked as needing the user's session.
 */
package app.network.requests

import app.listing.component.ComponentPair
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import app.network.requests2.CountryRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

/**
 * GET of "users/questionnaire": the questions of the user's profile questionnaire.
 */
class ProfileFormRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>) :
    SCResponseJsonRequest<CountryRequest>("users/questionnaire", BaseRequest.HttpMethod.GET, requestComponentsHolder) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        // No parameters beyond the locale.
    }

    override fun getResponseClass(): Class<CountryRequest> = CountryRequest::class.java

    /**
     * Kept in step with UpdateProfileFormRequest, which posts the answers to the same path and
     * also requires a session.
     */
    override fun requiresSession(): Boolean = true
}
