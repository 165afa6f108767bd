/*
 * Exchanges a stored username and password for OAuth tokens and then syncs user data. The
 * credentials come from SCSessionUtil and are URI-encoded before the login call with the
 * "STANDARD" flow. On success the tokens are stored and the username and password are blanked.
 * isMigrationRequired gates the flow per request. startMigration runs it blocking and turns
 * failure into a thrown error.
 */
package com.stepstone.base.network.manager.oauth

import android.annotation.SuppressLint
import app.model.SCOAuthTokensModel
import app.network.errors.GenericApiError
import app.network.requests.LoginRequest
import app.scope2.ScopeManager
import com.android.volley.Request
import com.android.volley.VolleyError
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.util.RequestConfigurable
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Single
import network.ResponseMapper
import repository.AuthRepository
import repository.UserInfoRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCBasicOAuthMigrationHandler(
        private val sessionUtil: SCSessionUtil,
        private val rxFactory: SCRxFactory,
        private val uriUtil: SCUriUtil
) {

    /**
     * Each repository is fetched from the application scope on first use, not when the handler is
     * constructed.
     */
    private val errorRouter: ResponseMapper by lazy {
        ScopeManager.getApplicationInstance(ResponseMapper::class.java)
    }

    private val migrationService: AuthRepository by lazy {
        ScopeManager.getApplicationInstance(AuthRepository::class.java)
    }

    private val tokenService: UserInfoRepository by lazy {
        ScopeManager.getApplicationInstance(UserInfoRepository::class.java)
    }

    private fun fetchTokens(username: String?, password: String?): Single<SCOAuthTokensModel> {

        // The encoded values shadow the raw parameters, so only the encoded forms reach login.
        val username = uriUtil.encodeUri(username)
        val password = uriUtil.encodeUri(password)

        return migrationService.login(username = username, password = password, loginFlow = "STANDARD")
    }

    // Stores the new tokens and clears the stored credentials
    private fun storeCredentials(accessToken: String, refreshToken: String) = with(sessionUtil) {
        setAccessToken(accessToken)
        setRefreshToken(refreshToken)
        // Blanking both values makes isMigrationRequired return false from then on, because it
        // needs both to be non-empty.
        setUsername("")
        setPassword("")
    }

    @SuppressLint("VisibleForTests")
    fun startMigration() {
        // blockingAwait makes the caller wait for the login and the user-data sync. The failure
        // action throws, so the caller gets an exception rather than a silent completion.
        executeMigrationInternal(
                unsuccessfulMigrationAction = { throw GenericApiError(VolleyError()) }
        )
                .blockingAwait()
    }

    fun executeMigrationInternal(
            successfulMigrationAction: () -> Unit = {},
            unsuccessfulMigrationAction: () -> Unit = {}
    ): Completable {
        // Tokens are stored in doOnSuccess before flatMap, so they are in place when syncUserData
        // runs. If the sync then fails, the tokens stay saved and the credentials stay cleared.
        return fetchTokens(sessionUtil.getUsername(), sessionUtil.getPassword())
                .doOnSuccess {
                    storeCredentials(it.accessToken, it.refreshToken)
                }
                .flatMap {
                    tokenService.syncUserData()
                }
                .doOnSuccess {
                    successfulMigrationAction.invoke()
                }
                .doOnError {
                    // The caller's failure action runs before errorRouter.
                    unsuccessfulMigrationAction.invoke()
                    errorRouter()
                }
                .ignoreElement()
    }

    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> isMigrationRequired(
            request: BaseRequest<BASE_REQUEST_RESPONSE,
                    VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>): Boolean
            where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestConfigurable {
        // Example: a session-requiring request with username "a" and password "" returns false,
        // and any LoginRequest returns false whatever the stored credentials.
        return request.requiresSession()
                && !sessionUtil.getUsername().isNullOrEmpty()
                && !sessionUtil.getPassword().isNullOrEmpty()
                && request !is LoginRequest
    }
}
