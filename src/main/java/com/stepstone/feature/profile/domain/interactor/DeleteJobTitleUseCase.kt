/*
 * Deletes one job-details entry by its Int id through JobDetailsRepository, as the
 * DeleteObveNexUseCase implementation. buildUseCaseCompletable first checks the id. It then chains
 * the repository deletion with error handling: a failure goes first to the authentication-failure
 * appender with a profile label, and any error that is still left is passed to the interceptor.
 */
package com.stepstone.feature.profile.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor
import app.jobdetails.DeleteObveNexUseCase
import wh.JobDetailsRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class DeleteJobTitleUseCase constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val obveNexRepository: JobDetailsRepository,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderCompletable
) : CompletableUseCase<Int>(
    threadExecutor,
    postExecutionThread,
    rxFactory
), DeleteObveNexUseCase {

    /**
     * A null id never reaches the repository. It yields a failed Completable instead of throwing
     * when the use case is built.
     */
    override fun buildUseCaseCompletable(params: Int?): Completable = if (null != params) {
        obveNexRepository.deleteJobDetails(params)
            .onErrorResumeNext {
                // The Completable returned by the appender replaces the failed one, so the label
                // is attached before doOnError sees the error.
                authenticationFailureSourceAppender.apply(it, "Profile - delete job title")
            }
            .doOnError(authenticationFailureInterceptor)
    } else {
        Completable.error(IllegalArgumentException("params must be provided"))
    }
}
