/*
 * Uploads a CV file, referenced by its Uri, through the user repository and emits the resulting
 * string. It fails early, as an error Single, when offline or when no Uri is given.
 */
package com.stepstone.base.domain.interactor

import android.net.Uri
import app.transform.SingleUseCase
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import io.reactivex.Single
import repository.UserRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCParseCvUseCase @Inject constructor(
    private val connectionChecker: SCConnectionChecker,
    private val userRepository: UserRepository,
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) :
    SingleUseCase<String, Uri>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Uri?): Single<String> {
        // Connectivity is checked first. With no connection and a null Uri, the subscriber
        // therefore gets NoConnectionError, not the IllegalArgumentException.
        if (!connectionChecker.isConnected()) {
            return Single.error(NoConnectionError())
        } else if (params == null) {
            return Single.error(IllegalArgumentException("cv shouldn't be null"))
        } else {
            return userRepository.uploadCv(params)
        }
    }
}
