package app.login.auth

import login.model.SCSmartLockCredentialModel
import login.model.SmartLockRetrievalResult
import login.model.SmartLockSaveResult
import io.reactivex.Single

/**
 * Saves, retrieves and clears stored login credentials.
 */
interface CredentialProvider {

    fun saveCredentials(credentialModel: SCSmartLockCredentialModel)

    fun observeCredentials(): Single<SmartLockRetrievalResult>

    /**
     * The result stream reports the outcome of logging in with the given credentials.
     */
    fun login(credentialModel: SCSmartLockCredentialModel): Single<SmartLockSaveResult>

    fun logout()
}
