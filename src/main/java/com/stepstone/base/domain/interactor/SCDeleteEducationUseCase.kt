/*
 * Deletes one education entry keyed by an Int through the education repository; a null key returns
 * an erroring Completable rather than throwing.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import toothpick.InjectConstructor
import io.reactivex.Completable
import repository.EducationRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCDeleteEducationUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userEducationRepository: EducationRepository
) : CompletableUseCase<Int>(
    threadExecutor, postExecutionThread, rxFactory
) {

    override fun buildUseCaseCompletable(params: Int?): Completable {
        return if (params == null) {
            Completable.error(IllegalArgumentException("params must be provided"))
        } else {
            // No range check is done here, so 0 or negative values reach the repository unchanged.
            userEducationRepository.deleteEducation(params)
        }
    }
}
