/*
 * Passes a user journey point string to a message listener, wrapped as a completable use case.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import toothpick.InjectConstructor
import app.listener.MessageListener

@InjectConstructor
class SynchroniseUserProfileUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userProfileWorkService: MessageListener
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: String?): Completable {
        if (params == null) {
            // A null journey point ends as an error Completable, and the listener is never called.
            return Completable.error(IllegalStateException("User journey point is not provided"))
        }
        // The listener runs only on subscription. Its return value is discarded, and an exception
        // it throws becomes onError.
        return Completable.fromCallable { userProfileWorkService.onMessage(params) }
    }
}
