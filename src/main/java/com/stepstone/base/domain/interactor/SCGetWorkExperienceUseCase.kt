/*
 * Loads the user's work experience list from its repository as a Single use case. On failure, the
 * error goes to the authentication failure source appender with a fixed label, and whatever Single
 * it returns is used instead. Errors still emitted after that reach the authentication failure
 * interceptor as a side effect, then continue to the subscriber.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import kotlin.Unit
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import repository.WorkExperienceRepository
import toothpick.InjectConstructor
import app.transform.SingleUseCase

@InjectConstructor
class SCGetWorkExperienceUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userWorkExperienceRepository: WorkExperienceRepository,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<List<WorkExperienceModel>>
) : SingleUseCase<List<WorkExperienceModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Unit parameter is unused. If the appender's Single succeeds with a list, doOnError is
     * never triggered and the subscriber receives that list.
     */
    override fun buildUseCaseSingle(unit: Unit?): Single<List<WorkExperienceModel>> {
        return userWorkExperienceRepository.getWorkExperiences()
                .onErrorResumeNext { error -> appendWorkExperienceFailureSource(error) }
                .doOnError(authenticationFailureInterceptor)
    }

    /**
     * Returns the appender's Single for this error, tagged with the profile work experience label.
     */
    private fun appendWorkExperienceFailureSource(it: Throwable) =
            authenticationFailureSourceAppender.apply(it, "Profile - get work experience")
}
