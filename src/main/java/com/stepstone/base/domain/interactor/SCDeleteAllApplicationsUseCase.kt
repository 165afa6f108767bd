/*
 * Clears the stored apply statuses through the apply-status repository; the Unit parameter is
 * ignored, so passing null is fine.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import toothpick.InjectConstructor
import repository.ApplyStatusRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCDeleteAllApplicationsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val applyStatusRepository: ApplyStatusRepository
) : CompletableUseCase<Unit>(
    threadExecutor, postExecutionThread, rxFactory
) {

    /**
     * The return type is inferred from clearApplyStatuses and must match the base class's
     * Completable.
     */
    override fun buildUseCaseCompletable(params: Unit?) = applyStatusRepository.clearApplyStatuses()
}
