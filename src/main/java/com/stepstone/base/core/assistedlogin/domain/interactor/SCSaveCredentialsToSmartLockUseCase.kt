/*
 * Saves a credential model through the credential provider and emits the provider's
 * SmartLockSaveResult.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor

import app.login.auth.CredentialProvider
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import login.model.SCSmartLockCredentialModel
import login.model.SmartLockSaveResult
import io.reactivex.Single
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCSaveCredentialsToSmartLockUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val smartLockRepository: CredentialProvider
) : SingleUseCase<SmartLockSaveResult, SCSmartLockCredentialModel?>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null model yields an error Single instead of throwing. This way the IllegalStateException
     * reaches the subscriber through the stream.
     */
    override fun buildUseCaseSingle(params: SCSmartLockCredentialModel?): Single<SmartLockSaveResult> = when {
        params != null -> smartLockRepository.saveCredentials(params)
        else -> Single.error(IllegalStateException("Updated user profile must be present in use case"))
    }
}
