package app.login.auth

import login.model.SCSmartLockCredentialModel
import login.model.SmartLockRetrievalResult
import login.model.SmartLockSaveResult
import om.v_2

/**
 * Saves, retrieves and clears stored login credentials.
 */
interface CredentialProvider {

    fun saveCredentials(credentialModel: SCSmartLockCredentialModel)

    fun observeCredentials(): v_2<SmartLockRetrievalResult>

    /**
     * The result stream reports the outcome of logging in with the given credentials.
     */
    fun login(credentialModel: SCSmartLockCredentialModel): v_2<SmartLockSaveResult>

    fun logout()
}
