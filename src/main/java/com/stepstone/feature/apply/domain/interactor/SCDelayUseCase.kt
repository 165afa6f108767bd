/*
 * Completable use case that finishes after a given number of milliseconds, giving callers a timed
 * pause that runs through the shared use-case threading.
 */
package com.stepstone.feature.apply.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import app.transform.CompletableUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SCDelayUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory) : CompletableUseCase<Long>(threadExecutor, postExecutionThread, rxFactory) {
    /**
     * A null parameter means no delay (0 ms). For example, 1500 completes 1.5 seconds after
     * subscription. RxJava's `delay` with no scheduler argument waits on the computation
     * scheduler.
     */
    override fun buildUseCaseCompletable(params: Long?) =
        Completable.fromAction {}.delay(params ?: 0, TimeUnit.MILLISECONDS)

}
