/*
 * Completable use case that takes an integer id, calls saveJobDetails on the job-details
 * repository with it, and completes when that call completes. Errors go first to the Completable
 * variant of the source appender, labelled with this use case's name. The authentication-failure
 * interceptor then observes the error the appender yields. The threading dependencies are only
 * passed on to the CompletableUseCase base.
 */
package com.stepstone.feature.profile.domain.interactor

import executor.PostExecutionThread
import executor.ThreadExecutor
import app.transform.CompletableUseCase
import wh.JobDetailsRepository
import app.jobdetails.DeleteObveNexUseCase
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class DeleteJobLocationUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val obveNexRepository: JobDetailsRepository,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderCompletable
) : CompletableUseCase<Int>(
    threadExecutor,
    postExecutionThread, rxFactory
), DeleteObveNexUseCase {

    /**
     * A null id gives an error Completable with IllegalArgumentException. Zero and negative ids
     * are not checked here and go to the repository unchanged.
     */
    override fun buildUseCaseCompletable(params: Int?): Completable {
        return params?.let {
            obveNexRepository.saveJobDetails(it)
                .onErrorResumeNext { throwable: Throwable ->
                    authenticationFailureSourceAppender.apply(throwable, LOCATION_DELETE_USE_CASE_NAME)
                }
                .doOnError(authenticationFailureInterceptor)
        } ?: Completable.error(IllegalArgumentException("params must be provided"))
    }

    companion object {
        /**
         * Passed to the appender to label errors that come from this use case.
         */
        const val LOCATION_DELETE_USE_CASE_NAME = "Profile - delete job location"
    }
}
