/*
 * Refreshes OAuth tokens only when the stored token has run out and a user is signed in, and emits
 * a success event otherwise. The journey point string passed as params is checked first and tags
 * any failure the refresh reports. Refresh results go downstream unchanged, and error results are
 * also sent to one of two interceptors as a side effect.
 */
package com.stepstone.base.domain.interactor

import app.contracts.RefreshTokenResult as SCAuthEvent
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
class RefreshOAuthTokensIfExpiredUseCase(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory,
  private val userRepository: UserRepository,
  private val preferencesRepository: AppPreferences,
  private val dateProvider: SCDateProvider,
  private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
  private val tokenRefreshBadRequestResultInterceptor: SCTokenRefreshBadRequestResultInterceptor
) : ObservableUseCase<SCAuthEvent, String>(threadExecutor, postExecutionThread, rxFactory) {

  override fun buildUseCaseObservable(params: String?): Observable<SCAuthEvent> {
    return refreshIfExpired(params)
  }

  private fun refreshIfExpired(userJourneyPoint: String?): Observable<SCAuthEvent> {
    return when {
      // Order matters: a null journey point errors before any token or user check, and a valid
      // token or a missing user gives success without a network call.
      userJourneyPoint == null -> missingJourneyPointError()
      !isTokenValid() && hasCurrentUser() -> refreshTokens(userJourneyPoint)
      else -> successResult()
    }
  }

  private fun refreshTokens(userJourneyPoint: String): Observable<SCAuthEvent> {
    // The timestamp is written before the network call, so it is stored even if the refresh fails,
    // and later calls within the validity window skip refreshing.
    markRefreshTime()

    return userRepository.refreshToken()
      .doOnNext { result -> dispatchResult(result, userJourneyPoint) }
  }

  // The stored validity is in seconds, the timestamps in milliseconds.
  private fun isTokenValid(): Boolean {
    // Example: a last refresh at 1,000,000 ms and a validity of 3,600 s give 4,600,000 ms, and the
    // token counts as valid while now is below that.
    val lastRefreshTime = preferencesRepository.getLastTokenRefreshTimestamp()
    val tokenValidityTime = preferencesRepository.getTokenExpirationTime() * 1000
    return lastRefreshTime + tokenValidityTime > dateProvider.getCurrentTimeMillis()
  }

  private fun markRefreshTime() {
    preferencesRepository.setLastTokenRefreshTimestamp(dateProvider.getCurrentTimeMillis())
  }

  private fun hasCurrentUser() = userRepository.user != null

  private fun successResult() = SCAuthEvent.RefreshTokenSuccessEvent().let { Observable.just<SCAuthEvent>(it) }

  private fun missingJourneyPointError() =
    IllegalStateException("User journey point is null")
      .let { Observable.error<SCAuthEvent>(it) }

  private fun dispatchResult(result: SCAuthEvent, journeyPoint: String) {
    // Non-error results are left alone. A LogoutError is rebuilt with the same volley error plus
    // the journey details before it reaches the authentication interceptor, and any other error
    // goes to the bad-request interceptor.
    if (result is SCAuthEvent.Error) {
      when (val error = result.error) {
        is LogoutError -> {
          LogoutError(error.volleyError, UserJourneyDetails(journeyPoint))
            .let(authenticationFailureInterceptor::accept)
        }

        else -> tokenRefreshBadRequestResultInterceptor.handleTokenRefreshFailure(
          e = error,
          userJourneyPoint = journeyPoint
        )
      }
    }
  }
}
