package repository

import app.model.SCOAuthTokensModel
import io.reactivex.Single

/**
 * Data layer abstraction for authentication operations.
 */
interface AuthRepository {

    /**
     * Refreshes access and refresh tokens using the provided refresh token.
     */
    fun refreshToken(refreshToken: String): Single<SCOAuthTokensModel>

    /**
     * Authenticates a user and returns OAuth tokens.
     */
    fun login(
        username: String,
        password: String,
        loginFlow: String
    ): Single<SCOAuthTokensModel>

    /**
     * Exchanges the token of a magic link for OAuth tokens.
     */
    fun authenticate(token: String): Single<SCOAuthTokensModel>

}
