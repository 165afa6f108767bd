/*
 * Passes through AlertRepository's getAlertUpdatesDebounced stream as an Observable of Unit.
 * Subscribers therefore learn that an update happened but not which alert changed. Params are
 * ignored, and no extra timing is applied here.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.transform.ObservableUseCase
import kotlin.Unit
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Singleton
import io.reactivex.Observable
import repository.AlertRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class OnAlertUpdatedUseCase(
    private val alertRepository: AlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : ObservableUseCase<Unit, Unit>(threadExecutor, postExecutionThread, rxFactory) {
    override fun buildUseCaseObservable(params: Unit?): Observable<Unit> {
        return alertRepository.getAlertUpdatesDebounced()
    }
}
