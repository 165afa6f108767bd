/*
 * Looks up a login status for an email through the user repository, failing early when offline or
 * when no email is given; the connection check comes first, so a null email while offline yields
 * the connection error.
 */
package com.stepstone.base.domain.interactor

import app.model.LoginStatus
import app.transform.SingleUseCase
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import io.reactivex.Single
import repository.UserRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCCheckUserStatusUseCase @Inject constructor(
    private val connectionChecker: SCConnectionChecker,
    private val userRepository: UserRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<LoginStatus, String>(
    threadExecutor, postExecutionThread, rxFactory
) {

    override fun buildUseCaseSingle(params: String?): Single<LoginStatus> =
        when {
            // The connection state is read when the Single is built, not when it is subscribed.
            connectionChecker.isConnected().not() -> Single.error(NoConnectionError())
            params == null -> Single.error(IllegalArgumentException("email shouldn't be null"))
            else -> userRepository.getUserStatus(params)
        }
}
