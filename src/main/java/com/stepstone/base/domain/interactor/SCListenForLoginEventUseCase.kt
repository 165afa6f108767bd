/*
 * Relays StateSource states as an Observable use case, and calls the source's refresh when the use
 * case is disposed.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import kotlin.Unit
import app.contracts.StateSource
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import io.reactivex.Observable
import app.transform.ObservableUseCase

class SCListenForLoginEventUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val loginListener: StateSource
) : ObservableUseCase<StateSource.State, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Unit parameter is ignored, and states arrive exactly as observeState emits them.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<StateSource.State> {
        return loginListener.observeState()
    }

    /**
     * refresh is called on the state source before the base class dispose runs.
     */
    override fun dispose() {
        loginListener.refresh()
        super.dispose()
    }
}
