/*
 * Wraps blocking token requests in RxJava Singles: each public method builds a request with the
 * request factory, runs it synchronously through the network request manager inside fromCallable,
 * then maps the response with the mapper. Because fromCallable defers the work, no request is sent
 * until subscription, and the blocking call runs on whatever scheduler the subscriber picks. An
 * exception from executeSync or the mapper reaches the subscriber as onError. Refreshing and
 * authenticating build the same refresh-tokens request with the flag set to true.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.data.mapper.SCOAuthMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import app.model.SCOAuthTokensModel
import repository.AuthRepository
import app.network.requests2.OAuthTokenResponse

@Singleton
class SCOAuthRepositoryImpl @Inject constructor(
    private val networkRequestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val oAuthMapper: SCOAuthMapper,
) : AuthRepository {

    override fun refreshToken(refreshToken: String): Single<SCOAuthTokensModel> =
        Single
            .fromCallable { fetchRefreshedTokens(refreshToken) }
            .map { mapRefreshedTokens(it) }

    override fun login(username: String, password: String, loginFlow: String): Single<SCOAuthTokensModel> =
        Single
            .fromCallable { fetchLoginTokens(username, password, loginFlow) }
            .map { mapLoginTokens(it) }

    /**
     * Does the same work as refreshToken, written inline: the same refresh-tokens request with the
     * passed token and true, then the same mapper call.
     */
    override fun authenticate(token: String): Single<SCOAuthTokensModel> =
        Single
            .fromCallable { networkRequestManager.executeSync(requestFactory.createRefreshTokensRequest(token, true)) }
            .map { oAuthMapper.toOAuthToken(it) }

    private fun fetchRefreshedTokens(refreshToken: String): OAuthTokenResponse {
        val request = requestFactory.createRefreshTokensRequest(refreshToken, true)
        return networkRequestManager.executeSync(request)
    }

    private fun fetchLoginTokens(username: String, password: String, loginFlow: String): OAuthTokenResponse {
        val request = requestFactory.createLoginRequest(username, password, loginFlow)
        return networkRequestManager.executeSync(request)
    }

    /**
     * Refresh and login responses go through the same mapper toOAuthToken, so both yield an
     * SCOAuthTokensModel of the same shape.
     */
    private fun mapRefreshedTokens(response: OAuthTokenResponse): SCOAuthTokensModel =
        oAuthMapper.toOAuthToken(response)

    private fun mapLoginTokens(response: OAuthTokenResponse): SCOAuthTokensModel =
        oAuthMapper.toOAuthToken(response)
}
