package app.login.auth

import login.model.SmartLockCredentialModel
import login.model.SmartLockRetrievalResult
import login.model.SmartLockSaveResult
import om.v_2

/**
 * Saves, retrieves and clears stored login credentials.
 */
interface CredentialProvider {

    fun saveCredentials(credentialModel: SmartLockCredentialModel)

    fun observeCredentials(): v_2<SmartLockRetrievalResult>

    /**
     * The result stream reports the outcome of logging in with the given credentials.
     */
    fun login(credentialModel: SmartLockCredentialModel): v_2<SmartLockSaveResult>

    fun logout()
}
