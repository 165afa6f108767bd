/*
 * Use case that emits, as a single Boolean, whether the alert repository reports that the alert
 * limit has been reached. It takes no parameters, and the base class receives the executors and
 * the Rx factory.
 */
package com.stepstone.base.domain.interactor

import app.transform.SingleUseCase

import com.stepstone.base.util.rx.SCRxFactory

import io.reactivex.Single

import repository.AlertRepository

import executor.PostExecutionThread
import executor.ThreadExecutor

import toothpick.InjectConstructor

@InjectConstructor
class CheckIfAlertLimitReachedUseCase(private val alertRepository: AlertRepository,
                                      threadExecutor: ThreadExecutor,
                                      postExecutionThread: PostExecutionThread,
                                      rxFactory: SCRxFactory) :
        SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The params argument is ignored. The repository's Single is returned unchanged, so its errors
     * reach the subscriber as they are.
     */
    override public fun buildUseCaseSingle(params: Unit?): Single<Boolean> {
        return alertRepository.hasReachedAlertLimit()
    }


}
