/*
 * Synchronises user data when a session is active and reports only completion or failure. On
 * failure, the error is first passed through the source appender when a params string is given,
 * then handed to the authentication failure interceptor and emitted.
 */
package com.stepstone.base.domain.interactor

import app.model.SCUserInfoModel
import app.transform.CompletableUseCase
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Single
import repository.UserInfoRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCRefreshUserInfoUseCase(threadExecutor: ThreadExecutor,
                               postExecutionThread: PostExecutionThread,
                               rxFactory: SCRxFactory,
                               private val sessionUtil: SCSessionUtil,
                               private val userDataSynchronisationProxy: UserInfoRepository,
                               private val authenticationFailureSourceAppender : AuthenticationFailureSourceAppenderSingle<SCUserInfoModel>,
                               private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor) :
    CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: String?): Completable =
        if (!sessionUtil.isLoggedIn()) {
            // Without a login, nothing is synchronised and the Completable completes at once.
            Completable.complete()

        } else {
            // A failed sync is replaced by the appender's Single when params is non-null,
            // otherwise by the original error. doOnError then passes the resulting error to the
            // interceptor, and ignoreElement discards the user info model on success.
            userDataSynchronisationProxy.syncUserData()
                .onErrorResumeNext { throwable: Throwable -> params?.let { authenticationFailureSourceAppender.apply(throwable, it) } ?: Single.error<SCUserInfoModel>(throwable) }
                .doOnError(authenticationFailureInterceptor)
                .ignoreElement()
        }
}
