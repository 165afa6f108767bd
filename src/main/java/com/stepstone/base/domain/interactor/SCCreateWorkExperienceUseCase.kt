/*
 * Sends one work-experience item to the repository's update call as a Completable; a missing item
 * becomes an IllegalArgumentException emitted through the Completable, so callers handle both
 * failures in onError.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.util.rx.SCRxFactory
import toothpick.InjectConstructor
import io.reactivex.Completable
import repository.WorkExperienceRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCCreateWorkExperienceUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userWorkExperienceRepository: WorkExperienceRepository
) : CompletableUseCase<WorkExperienceModel>(
    threadExecutor, postExecutionThread, rxFactory
) {

    override fun buildUseCaseCompletable(params: WorkExperienceModel?): Completable {
        return if (params == null) {
            Completable.error(IllegalArgumentException("params must be provided"))
        } else {
            // Uses updateWorkExperience for this create path; the repository's Completable is
            // returned without retry or mapping.
            userWorkExperienceRepository.updateWorkExperience(params)
        }
    }
}
