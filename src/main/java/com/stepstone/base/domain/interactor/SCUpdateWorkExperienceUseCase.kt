/*
 * Adds one work experience entry through the repository, wrapped as a completable use case. The
 * base class gets the thread executor, post-execution thread and Rx factory. This class only
 * supplies the Completable to run.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import repository.WorkExperienceRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCUpdateWorkExperienceUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userWorkExperienceRepository: WorkExperienceRepository
) : CompletableUseCase<WorkExperienceModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: WorkExperienceModel?): Completable {
        // A missing model becomes an error Completable instead of an exception or a silent
        // completion, so subscribers must handle onError.
        params ?: return Completable.error(IllegalArgumentException("params must be provided"))
        return userWorkExperienceRepository.addWorkExperience(params)
    }
}
