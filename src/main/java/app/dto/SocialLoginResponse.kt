/*
 * Result of a social login, read from JSON. Tokens, user details and a new-user flag are read-only
 * outside deserialization, except for the lateinit fields.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonProperty

class SocialLoginResponse {
    /**
     * Reading accessToken, status, email or pictureUrl before they are set throws
     * UninitializedPropertyAccessException, so the JSON must supply these four keys.
     */
    @JsonProperty("access_token")
    lateinit var accessToken: String

    @JsonProperty("refresh_token")
    var refreshToken: String? = null
        private set

    @JsonProperty("status")
    lateinit var status: String

    @JsonProperty("email")
    lateinit var email: String

    @JsonProperty("firstName")
    var firstName: String? = null
        private set

    @JsonProperty("lastName")
    var lastName: String? = null
        private set

    @JsonProperty("pictureUrl")
    lateinit var pictureUrl: String

    @JsonProperty("isNewUser")
    var isNewUser: Boolean? = null
        private set
}
