package app.login.auth

import login.model.SCSmartLockCredentialModel
import login.model.SmartLockRetrievalResult
import login.model.SmartLockSaveResult
import io.reactivex.Single

/**
 * Saves, retrieves and clears stored login credentials.
 */
interface CredentialProvider {

    /**
     * The result stream reports the outcome of saving the given credentials.
     */
    fun saveCredentials(credentialModel: SCSmartLockCredentialModel): Single<SmartLockSaveResult>

    fun deleteCredentials(credential: SCSmartLockCredentialModel)

    fun observeCredentials(): Single<SmartLockRetrievalResult>

    fun logout()
}
