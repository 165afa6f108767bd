/*
 * Adds one education entry through the education repository as a Completable; a null item gives an
 * erroring Completable rather than a thrown exception, so the failure reaches the subscriber's
 * error path.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.util.rx.SCRxFactory
import toothpick.InjectConstructor
import io.reactivex.Completable
import repository.EducationRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCCreateEducationUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userEducationRepository: EducationRepository
) : CompletableUseCase<SCEducationItemModel>(
    threadExecutor, postExecutionThread, rxFactory
) {

    override fun buildUseCaseCompletable(params: SCEducationItemModel?): Completable {
        return if (params == null) {
            Completable.error(IllegalArgumentException("params must be provided"))
        } else {
            // The repository's Completable is returned unchanged; no retry or mapping is added
            // here.
            userEducationRepository.addEducation(params)
        }
    }

}
