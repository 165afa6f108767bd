/*
 * Exposes alertRepository.syncFailedAlerts as a Completable use case, with the constructor
 * supplied by Toothpick through @InjectConstructor.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import repository.AlertRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCSyncFailedAlertsUseCase(threadExecutor: ThreadExecutor,
                                postExecutionThread: PostExecutionThread,
                                rxFactory: SCRxFactory,
                                private val alertRepository: AlertRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Params is unused, and completion and errors come straight from the repository's Completable.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable {
        return alertRepository.syncFailedAlerts()
    }
}
