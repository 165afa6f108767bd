/*
 * Turns an OAuth token response into SCOAuthTokensModel. A missing user id becomes an empty
 * string, a missing expiry becomes -1, and both tokens pass through unchanged.
 */
package com.stepstone.base.data.mapper

import app.model.SCOAuthTokensModel
import com.stepstone.base.api.AuthTokenApi
import javax.inject.Singleton

/**
 * Mapper for OAuth response data
 */
@Singleton
class SCOAuthMapper {

    fun toOAuthToken(oAuthApi: AuthTokenApi) = SCOAuthTokensModel(
        userId = oAuthApi.userId.orEmpty(),
        expiresIn = oAuthApi.expiresIn?.toLong() ?: -1,
        accessToken = oAuthApi.accessToken,
        refreshToken = oAuthApi.refreshToken
    )
}
