/*
 * Answers whether the user is logged in, as a Single; the executors and Rx factory are only handed
 * to the base class.
 */
package com.stepstone.base.domain.interactor

import app.transform.SingleUseCase
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import io.reactivex.Single
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCCheckIfUserIsLoggedInUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val sessionUtil: SCSessionUtil
) : SingleUseCase<Boolean, Unit>(
    threadExecutor, postExecutionThread, rxFactory
) {

    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> {
        // fromCallable defers the check to subscription, so each subscription reads the session
        // state at that moment.
        return Single.fromCallable {
            sessionUtil.isLoggedIn()
        }
    }
}
