/*
 * Passes an education item to the education repository's updateEducation and returns its
 * Completable, and rejects a missing item.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import repository.EducationRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCUpdateEducationUseCase(threadExecutor: ThreadExecutor,
                               postExecutionThread: PostExecutionThread,
                               rxFactory: SCRxFactory,
                               private val userEducationRepository: EducationRepository
) : CompletableUseCase<SCEducationItemModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: SCEducationItemModel?): Completable {
        // A null item is never forwarded. The result is a Completable that fails with
        // IllegalArgumentException on subscription, so the repository is not called.
        return when {
            params != null -> userEducationRepository.updateEducation(params)
            else -> Completable.error(IllegalArgumentException("params must be provided"))
        }
    }

}
