/*
 * Relays LoginResult2 values from a LoginContract as an Observable use case, and calls the
 * contract's reset when the use case is disposed.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import kotlin.Unit
import app.contracts.LoginContract
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import io.reactivex.Observable
import app.transform.ObservableUseCase

class SCListenForAlertPausedEventUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val alertPausedListener: LoginContract
) : ObservableUseCase<LoginContract.LoginResult2, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Unit parameter is ignored, and observeLoginResult is returned with no filtering or
     * mapping.
     */
    override fun buildUseCaseObservable(parameter: Unit?): Observable<LoginContract.LoginResult2> {
        return alertPausedListener.observeLoginResult()
    }

    /**
     * reset runs first, before the base class dispose.
     */
    override fun dispose() {
        alertPausedListener.reset()
        super.dispose()
    }
}
