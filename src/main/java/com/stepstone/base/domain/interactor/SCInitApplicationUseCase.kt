/*
 * Runs application start-up by handing InitParams to the application initializer and exposing the
 * initializer's Completable as a use case.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import app.contracts.ApplicationInitializer
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import io.reactivex.Completable
import startup.InitParams
import app.transform.CompletableUseCase

class SCInitApplicationUseCase @Inject constructor(
    private val applicationInitializerService: ApplicationInitializer,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<InitParams>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null params does not throw here. Instead it yields a Completable that fails with
     * IllegalArgumentException when subscribed, so the caller sees the problem through the normal
     * error path.
     */
    override fun buildUseCaseCompletable(params: InitParams?): Completable =
        params?.let { applicationInitializerService.initializeApplication(it) } ?: Completable.error(IllegalArgumentException("Params shouldn't be null."))
}
