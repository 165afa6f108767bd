/*
 * Parses a CV file, referenced by a Uri, into a CvParsingModel through UserRepository. It fails
 * early with an error Single when there is no connection or no Uri.
 */
package com.stepstone.feature.profile.domain.interactor

import android.net.Uri
import app.transform.SingleUseCase
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import repository.UserRepository
import javax.inject.Inject
import executor.PostExecutionThread
import executor.ThreadExecutor

class GetUserParsedCvUseCase @Inject constructor(
    private val connectionChecker: SCConnectionChecker,
    private val userRepository: UserRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<CvParsingModel, Uri>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Uri?): Single<CvParsingModel> {
        // Connectivity is read once, when the Single is built, and it is checked before the Uri.
        // Offline with a null Uri therefore fails with NoConnectionError, not
        // IllegalArgumentException.
        val isConnected = connectionChecker.isConnected()
        return if (!isConnected) {
            Single.error(NoConnectionError())
        } else if (params == null) {
            Single.error(IllegalArgumentException("cv uri shouldn't be null"))
        } else {
            // retry(1) resubscribes once on error, so parsing is tried at most twice before the
            // error reaches the subscriber.
            userRepository.parseCv(params)
                .retry(1)
        }
    }
}
