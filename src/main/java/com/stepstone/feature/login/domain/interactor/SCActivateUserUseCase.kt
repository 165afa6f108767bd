/*
 * Activates a user from a link Uri. It fails fast when offline, reads a secret from the link's
 * "secr" query parameter and sends it through UserRepository.sendSecretHash. Failures from that
 * call go through the authentication-failure source appender and are then reported to the
 * authentication-failure interceptor.
 */
package com.stepstone.feature.login.domain.interactor

import android.net.Uri
import app.network.errors.GenericApiError as SCRequestResponseError
import app.transform.CompletableUseCase
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.extension.getQueryParameterIgnoreCase
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import repository.UserRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCActivateUserUseCase(threadExecutor: ThreadExecutor,
                            postExecutionThread: PostExecutionThread,
                            rxFactory: SCRxFactory,
                            private val connectionChecker: SCConnectionChecker,
                            private val userRepository: UserRepository,
                            private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderCompletable,
                            private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor)
    : CompletableUseCase<Uri?>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Uri?): Completable =
            when {
                // Connectivity is checked before the Uri is read, so offline calls fail with a
                // wrapped NoConnectionError even when the link itself is invalid.
                !connectionChecker.isConnected() -> Completable.error(SCRequestResponseError(NoConnectionError()))
                else -> {
                    val token = params?.getQueryParameterIgnoreCase("secr")
                    when {
                        // A null Uri, a missing parameter and a blank value all end here with the
                        // same IllegalStateException, and the repository is never called.
                        token.isNullOrBlank() -> Completable.error(IllegalStateException("params can't be null or empty"))
                        else -> userRepository.sendSecretHash(token)
                                .onErrorResumeNext {
                                    // The Completable the appender builds from the error and this
                                    // label replaces the original failure, so doOnError below
                                    // observes whatever error that Completable emits, not the raw
                                    // one.
                                    authenticationFailureSourceAppender.apply(it, "Login - user activation")
                                }.doOnError(authenticationFailureInterceptor)
                    }
                }
            }

    companion object
}
