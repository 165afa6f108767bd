/*
 * Maps a token response from snake_case JSON keys onto Kotlin properties through Jackson.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

open class AuthTokenApi {

    @JsonProperty("access_token")
    lateinit var accessToken: String

    @JsonProperty("expires_in")
    var expiresIn: String? = null
        private set

    @JsonProperty("id")
    var userId: String? = null
        private set

    @JsonProperty("refresh_token")
    lateinit var refreshToken: String

    @JsonProperty("token_type")
    private var tokenType: String? = null
}
