/*
 * Single-shot use case that takes a location string, calls searchJobDetails on the job-details
 * repository, and returns the resulting JobDetailsModel as a Single. The executor, post-execution
 * thread and Rx factory are only passed on to the SingleUseCase base. Failures first go through
 * the source appender, labelled with this use case's name.
 */
package com.stepstone.feature.profile.domain.interactor

import executor.PostExecutionThread
import executor.ThreadExecutor
import app.transform.SingleUseCase
import wh.JobDetailsRepository
import app.jobdetails.CreateObveNexUseCase
import com.stepstone.base.domain.model.JobDetailsModel
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class CreateJobLocationUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val obveNexRepository: JobDetailsRepository,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<JobDetailsModel>
) : SingleUseCase<JobDetailsModel, String>(
    threadExecutor,
    postExecutionThread, rxFactory
), CreateObveNexUseCase {

    /**
     * A null location gives an error Single with IllegalArgumentException and never reaches the
     * repository. A blank string is not rejected. Because doOnError comes after onErrorResumeNext,
     * the interceptor sees the error from the appender's Single, not the raw repository error.
     */
    override fun buildUseCaseSingle(params: String?): Single<JobDetailsModel> {
        return params?.let {
            obveNexRepository.searchJobDetails(it)
                .onErrorResumeNext { throwable ->
                    authenticationFailureSourceAppender.apply(throwable, LOCATION_CREATE_USE_CASE_NAME)
                }
                .doOnError(authenticationFailureInterceptor)
        } ?: Single.error(IllegalArgumentException("params must be provided"))
    }

    companion object {
        /**
         * Passed to the appender to label errors that come from this use case.
         */
        const val LOCATION_CREATE_USE_CASE_NAME = "Profile - create job location"
    }
}
