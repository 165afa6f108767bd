/*
 * Emits a listing-saved user event through the cid repository as a completable use case.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import repository.CidRepository

class UserEventEmitListingSavedUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    threadExecutor: ThreadExecutor,
    private val userEventRepository: CidRepository
) : CompletableUseCase<Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * Any params value is ignored, and emitListingSaved's Completable is returned without changes.
     */
    override fun buildUseCaseCompletable(params: Unit?) = userEventRepository.emitListingSaved()

}
