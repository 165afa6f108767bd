/*
 * Exchanges a refresh token for new OAuth tokens through a form-encoded POST to oauth/token, and
 * the base class's object mapper parses the JSON reply into OAuthTokenResponse. The refresh token
 * goes in the payload. When the request comes from a magic link, the query also gets a source
 * marker and a login flow worked out from the stored login type.
 */
package com.stepstone.base.network.request

import app.listing.component.ComponentPair
import app.network.requests2.OAuthTokenResponse
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import javax.inject.Inject
import org.json.JSONObject
import payloads.RefreshTokenBody
import repository.AppPreferences
import wb.SocialLoginType

class SCRefreshOAuthTokensRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
        private val refreshToken: String,
        private val fromMagicLink: Boolean = false
) : SCResponseJsonRequest<OAuthTokenResponse>(
    "oauth/token",
    BaseRequest.HttpMethod.POST,
    requestComponentsHolder
) {

    @Inject
    lateinit var preferencesRepository: AppPreferences

    /**
     * A plain refresh adds no query parameters, so the preferences repository is read only on the
     * magic-link path.
     */
    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        if (fromMagicLink) {
            uriBuilder.appendParam("source", "ml")
            uriBuilder.appendParam("flow", loginFlow)
        }
    }

    override fun getBodyContentType() = "application/x-www-form-urlencoded"

    override fun getResponseClass(): Class<OAuthTokenResponse> {
        return OAuthTokenResponse::class.java
    }

    override fun getPayload(): RefreshTokenBody {
        return RefreshTokenBody(refreshToken)
    }

    // Google and Facebook logins use the social login flow, all others the standard one.
    private val loginFlow: String
        get() {
            // The stored value is compared with enum constant names, so it must be exactly GOOGLE
            // or FACEBOOK, case-sensitive, to give SOCIAL_LOGIN.
            val region = preferencesRepository.getStringOrDefault("loginType", "")
            return when (region) {
                SocialLoginType.GOOGLE.name, SocialLoginType.FACEBOOK.name -> {
                    "SOCIAL_LOGIN"
                }
                else -> "STANDARD"
            }
        }

    /**
     * Turns the JSONObject back into a string and has objectMapper bind it to the requested class.
     */
    override fun parseResponse(jsonObject: JSONObject, valueType: Class<OAuthTokenResponse>): OAuthTokenResponse {
        return objectMapper.readValue(jsonObject.toString(), valueType)
    }
}
