/*
 * Posts one skill name to cv/skills for the current user. The name is wrapped in AddSkillPayload
 * as the JSON body and the reply is parsed as PaymentRequest. A session is required and no query
 * parameters are added.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.payloads.AddSkillPayload
import app.network.requests2.PaymentRequest
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class AddSkillRequest(private val skillName: String, requestComponentsHolder: ComponentPair<
        SCCurrentSearchLocaleRequestComponent,
        SCDefaultHostRequestComponent>)
    : SCResponseJsonRequest<PaymentRequest>("cv/skills",
        BaseRequest.HttpMethod.POST, requestComponentsHolder) {

    /**
     * Whatever reads this request's result receives a PaymentRequest.
     */
    override fun getResponseClass(): Class<PaymentRequest> = PaymentRequest::class.java

    override fun getPayload(): JsonPayload = AddSkillPayload(skillName)

    override fun requiresSession(): Boolean = true

    /**
     * Left empty, so this class appends nothing to the query, and the skill name reaches the
     * server only through the body.
     */
    override fun addRequestParams(uriBuilder: UriQueryBuilder?) {}
}
