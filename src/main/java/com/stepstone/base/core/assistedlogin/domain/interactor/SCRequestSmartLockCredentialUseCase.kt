/*
 * Fetches stored SmartLock credentials from the credential provider and passes the result on
 * unchanged. On success it also logs the result and reports one of four status strings through the
 * injected MessageListener as a side effect.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor

import app.login.auth.CredentialProvider
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import timber.log.Timber
import javax.inject.Inject
import login.model.SmartLockRetrievalResult
import messaging.MessageListener
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCRequestSmartLockCredentialUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val smartLockRepository: CredentialProvider,
        private val eventTrackingRepository: MessageListener
) : SingleUseCase<SmartLockRetrievalResult, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Unit parameter is ignored. doOnSuccess does not alter the emitted value, and errors from
     * the provider pass through without any tracking.
     */
    override fun buildUseCaseSingle(params: Unit?) =
            smartLockRepository.observeCredentials()
                    .doOnSuccess(::logSmartLockStatus)

    private fun logSmartLockStatus(result: SmartLockRetrievalResult) {
        Timber.i("SmartLock credentials status: $result")

        // Each known outcome maps to a fixed event string; for example,
        // CredentialsRequireUserAction sends "smartlock_manual_login_possible". Any other result
        // type falls to else and sends nothing.
        when (result) {
            is SmartLockRetrievalResult.CredentialAvailable -> eventTrackingRepository.onEvent("smartlock_automatic_login_possible")
            is SmartLockRetrievalResult.CredentialRetrievalCancelled -> eventTrackingRepository.onEvent("smartlock_no_credentials")
            is SmartLockRetrievalResult.CredentialsRequireUserAction -> eventTrackingRepository.onEvent("smartlock_manual_login_possible")
            is SmartLockRetrievalResult.UnknownException -> eventTrackingRepository.onEvent("smartlock_error")
            else -> {}
        }
    }
}
