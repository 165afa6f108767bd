/*
 * Deletes one work-experience entry, keyed by an Int, through the work-experience repository; a
 * null key becomes an IllegalArgumentException emitted by the Completable, not a thrown exception.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import toothpick.InjectConstructor
import io.reactivex.Completable
import repository.WorkExperienceRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCDeleteWorkExperienceUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userWorkExperienceRepository: WorkExperienceRepository
) : CompletableUseCase<Int>(
    threadExecutor, postExecutionThread, rxFactory
) {

    override fun buildUseCaseCompletable(params: Int?): Completable {
        return if (params == null) {
            Completable.error(IllegalArgumentException("params must be provided"))
        } else {
            // The key is forwarded without range checks, and the repository's Completable is
            // returned unchanged.
            userWorkExperienceRepository.deleteWorkExperience(params)
        }
    }
}
