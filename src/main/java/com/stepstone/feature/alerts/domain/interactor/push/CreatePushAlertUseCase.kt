/*
 * Turns a push alert into a Completable that passes it to the repository's updateAlert. The
 * CompletableUseCase base gets the executors and rx factory to run it.
 */
package com.stepstone.feature.alerts.domain.interactor.push

import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import repository.AlertRepository
import toothpick.InjectConstructor
import app.transform.CompletableUseCase

@InjectConstructor
class CreatePushAlertUseCase(
    private val alertRepository: AlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<SCAlertModel?>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: SCAlertModel?): Completable {
        // A null alert does not throw here. The returned Completable fails with
        // IllegalArgumentException once it is subscribed.
        return params?.let {
            alertRepository.updateAlert(it)
        } ?: Completable.error(IllegalArgumentException("params must be provided"))
    }
}
