package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import om.b_2
import toothpick.InjectConstructor
import app.listener.MessageListener

@InjectConstructor
class SynchroniseUserProfileUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userProfileWorkService: MessageListener
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null journey point gives an error Completable. A non-null one is passed to the listener
     * only on subscription.
     */
    override fun buildUseCaseCompletable(params: String?): b_2 {
        if (params == null) {
            return b_2.s(IllegalStateException("User journey point is not provided"))
        }
        return b_2.u { userProfileWorkService.onMessage(params) }
    }
}
