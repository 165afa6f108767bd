/*
 * Fetches user info by syncing user data through the repository and returns it as a Single. On
 * failure, the error is passed to the source appender with a fixed label, and the Single it
 * returns replaces the failed one. Any error still emitted after that is handed to the
 * authentication failure interceptor.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import kotlin.Unit
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.model.SCUserInfoModel
import io.reactivex.Single
import repository.UserInfoRepository
import toothpick.InjectConstructor
import app.transform.SingleUseCase

@InjectConstructor
class SCGetUserInfoUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userDataSynchronisationProxy: UserInfoRepository,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<SCUserInfoModel>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : SingleUseCase<SCUserInfoModel, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Order matters here. The appender runs before doOnError, so the interceptor sees the error
     * produced by the appender's Single. doOnError only observes and does not recover, so that
     * error still reaches the subscriber.
     */
    override fun buildUseCaseSingle(unit: Unit?): Single<SCUserInfoModel> {
        return userDataSynchronisationProxy.syncUserData()
                .onErrorResumeNext { error -> appendDownloadFailureSource(error) }
                .doOnError(authenticationFailureInterceptor)
    }

    /**
     * The fixed label is passed with the error so the appender can attach where the failure
     * happened.
     */
    private fun appendDownloadFailureSource(it: Throwable) =
            authenticationFailureSourceAppender.apply(it, "Profile - download on basic info update view")
}
