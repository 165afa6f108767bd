/*
 * Drives Smart Lock sign-in. requestCredential fetches a stored credential once, then logs in with
 * it, hands the platform exception to the screen, or reports the credential as unavailable,
 * calling showEmpty or hideListing on the injected view along the way. Results reach the screen
 * only through the listener, so setListener must run before either request method. release
 * disposes both use cases.
 */
package com.stepstone.base.core.assistedlogin.presentation.smartlock

import com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.SCRequestSmartLockCredentialUseCase
import com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegate.SmartLockListener
import login.model.SCSmartLockCredentialModel
import login.model.SmartLockRetrievalResult
import repository.ListingDetailsView
import toothpick.InjectConstructor

@InjectConstructor
class SCSmartLockDelegateImpl(
    private val pageViewTrackingRepository: ListingDetailsView,
    private val requestSmartLockCredentialUseCase: SCRequestSmartLockCredentialUseCase,
    private val logUserInWithCredentialsUseCase: SCLogUserInWithSmartLockCredentialUseCase
) : SCSmartLockDelegate {

    /**
     * Set by setListener; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var smartLockListener: SmartLockListener
    /**
     * Becomes true only when the credential request returns a result, so any later
     * requestCredential call returns at once.
     */
    private var requested = false

    fun release() {
        requestSmartLockCredentialUseCase.dispose()
        logUserInWithCredentialsUseCase.dispose()
    }

    /**
     * Logs in with the credential. On a failed result the listener gets only credential.login
     * through onCredentialRetrieved, not onCredentialSaved.
     */
    fun saveCredential(credential: SCSmartLockCredentialModel) {
        smartLockListener.showLoading()
        logUserInWithCredentialsUseCase.executeWithSuccessAction(credential) {
            when {
                it.isSuccess -> smartLockListener.onCredentialSaved()
                it.isFailure -> smartLockListener.onCredentialRetrieved(credential.login)
            }
        }
    }

    fun requestCredential() {
        if (requested) {
            return
        }

        requestSmartLockCredentialUseCase.executeWithSuccessAction(null) {
            requested = true

            // Any other result type falls to the empty else branch and produces no callback.
            when (it) {
                is SmartLockRetrievalResult.CredentialAvailable -> {
                    saveCredential(it.credential)
                    smartLockListener.showLoading()
                }
                is SmartLockRetrievalResult.CredentialsRequireUserAction -> {
                    pageViewTrackingRepository.showEmpty()
                    smartLockListener.onResolutionRequired(it.apiException)
                }
                is SmartLockRetrievalResult.CredentialRetrievalCancelled -> {
                    pageViewTrackingRepository.hideListing()
                    smartLockListener.onCredentialUnavailable()
                }
                else -> {}
            }
        }
    }

    fun setListener(smartLockListener: SmartLockListener) {
        this.smartLockListener = smartLockListener
    }
}
