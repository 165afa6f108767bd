/*
 * Refreshes OAuth tokens as an Observable of refresh results, tagged with a user journey point
 * string. It skips the network and emits success when a refresh happened within the last minute or
 * no user is stored. Otherwise it stamps the refresh time, then calls the repository. Error
 * results go either to the authentication failure interceptor (for logout errors) or to the bad
 * request interceptor. These are side effects: each result is still emitted downstream unchanged.
 */
package com.stepstone.base.domain.interactor

import app.contracts.RefreshTokenResult
import app.network.errors.LogoutError
import app.network.errors.UserJourneyDetails
import app.transform.ObservableUseCase
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.network.error.SCTokenRefreshBadRequestResultInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Observable
import repository.AppPreferences
import repository.UserRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCRefreshOAuthTokensUseCase(threadExecutor: ThreadExecutor,
                                  postExecutionThread: PostExecutionThread,
                                  rxFactory : SCRxFactory,
                                  private val userRepository: UserRepository,
                                  private val preferencesRepository: AppPreferences,
                                  private val dateProvider: SCDateProvider,
                                  private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
                                  private val tokenRefreshBadRequestResultInterceptor : SCTokenRefreshBadRequestResultInterceptor) :
    ObservableUseCase<RefreshTokenResult, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: String?): Observable<RefreshTokenResult> {
        // Null journey point yields an error Observable with IllegalStateException, before any
        // timestamp is written.
        if (params == null) {
            return Observable.error(IllegalStateException("User journey point is null"))
        }

        // Either condition short-circuits to an immediate success event. No request is made and
        // the stored timestamp is left as it was.
        return when (isTokenRecentlyRefreshed() || userRepository.user == null) {
            true -> Observable.just(RefreshTokenResult.RefreshTokenSuccessEvent())

            false -> {
                // The timestamp is written before the request is built, whatever the outcome. Any
                // call in the next 60,000 ms then takes the success shortcut, even if this refresh
                // fails.
                preferencesRepository.setLastTokenRefreshTimestamp(dateProvider.getCurrentTimeMillis())
                // doOnNext only inspects each result; it neither replaces it nor filters it.
                userRepository.refreshToken().doOnNext { handleRefreshResult(it, params) }
            }
        }
    }

    // Tokens refreshed within the last minute are not refreshed again
    private fun isTokenRecentlyRefreshed(): Boolean {
        // Example: last refresh at 1,000,000 ms blocks refreshes until after 1,060,000 ms.
        return preferencesRepository.getLastTokenRefreshTimestamp() + 60000L > dateProvider.getCurrentTimeMillis()
    }

    /**
     * Success results need no handling. Only error results are routed, and params carries the
     * journey point into the error handlers.
     */
    private fun handleRefreshResult(result: RefreshTokenResult, params: String) {
        when (result) {
            is RefreshTokenResult.RefreshTokenSuccessEvent -> { /* no-op */ }
            is RefreshTokenResult.Error -> {
                val error = result.error
                when(error) {
                    is LogoutError -> {
                        // A fresh LogoutError is built from the original volley error plus the
                        // journey point, so the interceptor sees where the logout was triggered.
                        val logoutError = LogoutError(error.volleyError, UserJourneyDetails(params))
                        authenticationFailureInterceptor.accept(logoutError)
                    }

                    else -> tokenRefreshBadRequestResultInterceptor.handleTokenRefreshFailure(error, params)
                }
            }
        }
    }

}
