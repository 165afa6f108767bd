/*
 * Sends a password reset request for a given email as a Completable, after checking connectivity
 * and the email and passing null to the user repository's saveUser.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject
import repository.PasswordResetRepository
import repository.UserRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCSendMagicLinkUseCase @Inject constructor(private val connectionChecker: SCConnectionChecker,
                                                          private val loginRepository: PasswordResetRepository,
                                                          private val userRepository: UserRepository,
                                                          threadExecutor: ThreadExecutor,
                                                          postExecutionThread: PostExecutionThread,
                                                          rxFactory: SCRxFactory
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The checks run in order while the Completable is being built, not on subscription. For
     * example, with no connection and a null email, the result is NoConnectionError and not the
     * IllegalArgumentException.
     */
    override fun buildUseCaseCompletable(params: String?): Completable =
        when {
            !connectionChecker.isConnected() -> Completable.error(NoConnectionError())
            params == null -> Completable.error(IllegalArgumentException("email shouldn't be null"))
            else -> {
                // saveUser is called with null during building, and its return value is not
                // chained into the result, so the reset request does not wait on it.
                userRepository.saveUser(null)
                loginRepository.sendPasswordReset(params)
            }
        }

}
