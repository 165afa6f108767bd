/*
 * Sends the three answer lists as a JSON body to the questionnaire path, with no query parameters,
 * and marks the call as needing a session. getPayload wraps the lists given to the constructor in
 * the private Body, whose Jackson annotations fix the JSON keys and drop null lists.
 */
package app.network.requests

import app.listing.component.ComponentPair
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import app.network.requests2.EmptyRequest
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import screening.AnswerWithBoolean
import screening.AnswerWithId
import screening.AnswerWithText

/**
 * POST to "users/questionnaire": the user's answers to the profile questionnaire, grouped by kind;
 * a kind without answers is left out of the body.
 */
class UpdateProfileFormRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
                               private val answersWithId: List<AnswerWithId>?,
                               private val answersWithText: List<AnswerWithText>?,
                               private val answersWithBoolean: List<AnswerWithBoolean>?
) : SCResponseJsonRequest<EmptyRequest>("users/questionnaire", BaseRequest.HttpMethod.POST, requestComponentsHolder) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        // Everything goes in the body.
    }

    /**
     * A new Body is built on each call around the same list references, so changes made to those
     * lists before sending show up in the body.
     */
    override fun getPayload(): JsonPayload = Body(answersWithId, answersWithText, answersWithBoolean)

    override fun getResponseClass(): Class<EmptyRequest> = EmptyRequest::class.java

    override fun requiresSession(): Boolean = true

    /**
     * NON_NULL drops only null lists; an empty list is still written. With ids [x], text null and
     * booleans empty, the body is {"answersWithId":[x],"answersWithBoolean":[]}.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private class Body(@field:JsonProperty("answersWithId") val answersWithId: List<AnswerWithId>?,
                       @field:JsonProperty("answersWithText") val answersWithText: List<AnswerWithText>?,
                       @field:JsonProperty("answersWithBoolean") val answersWithBoolean: List<AnswerWithBoolean>?) : JsonPayload()
}
