/*
 * Exposes registration results from the registration contract as an Observable use case, and calls
 * the contract's onStart when the use case is disposed.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import kotlin.Unit
import app.contracts.RegistrationContract
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import io.reactivex.Observable
import app.transform.ObservableUseCase

class SCListenForAlertCreatedEventUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val alertListener: RegistrationContract
) : ObservableUseCase<RegistrationContract.RegistrationResult, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Unit parameter is ignored, and the contract's result stream is returned unchanged.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<RegistrationContract.RegistrationResult> {
        return alertListener.observeResult()
    }

    /**
     * onStart is called on the contract before the base class dispose runs.
     */
    override fun dispose() {
        alertListener.onStart()
        super.dispose()
    }
}
