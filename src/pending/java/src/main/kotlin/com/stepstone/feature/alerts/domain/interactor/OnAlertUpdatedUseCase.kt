package com.stepstone.feature.alerts.domain.interactor

import app.transform.ObservableUseCase
import cn.b0_2
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Singleton
import om.o_2
import repository.AlertRepository
import toothpick.InjectConstructor

/**
 * Singleton scoped, so every subscriber gets the stream from one shared instance.
 */
@Singleton
@InjectConstructor
internal class OnAlertUpdatedUseCase(
    private val alertRepository: AlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : ObservableUseCase<b0_2, b0_2>(threadExecutor, postExecutionThread, rxFactory) {
    /**
     * Emits whenever the repository reports an alert update. The params are ignored.
     */
    override fun buildUseCaseObservable(params: b0_2?): o_2<b0_2> {
        return alertRepository.observeAlertUpdates()
    }
}
