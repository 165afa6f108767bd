package com.stepstone.base.domain.interactor

import android.net.Uri
import app.transform.SingleUseCase
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import om.v_2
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

    /**
     * Connectivity is checked first, so when offline a null URI also gives a NoConnectionError.
     */
    override fun buildUseCaseSingle(params: Uri?): v_2<String> {
        if (!connectionChecker.isConnected) {
            return v_2.m(NoConnectionError())
        } else if (params == null) {
            return v_2.m(IllegalArgumentException("cv shouldn't be null"))
        } else {
            // The result is whatever string the repository gives for the parsed CV.
            return userRepository.parseCv(params)
        }
    }
}
