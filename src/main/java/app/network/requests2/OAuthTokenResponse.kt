package app.network.requests2

import com.stepstone.base.api.AuthTokenApi

/**
 * Reply of "oauth/token": the tokens as the API names them.
 */
class OAuthTokenResponse : AuthTokenApi()
