/*
 * Lists each outcome of fetching a stored credential, so callers can match them exhaustively with
 * when.
 */
package login.model

import com.google.android.gms.common.api.ResolvableApiException

sealed class SmartLockRetrievalResult {
    data class CredentialAvailable(val credential: SCSmartLockCredentialModel) : SmartLockRetrievalResult()
    data class CredentialsRequireUserAction(val apiException: ResolvableApiException) : SmartLockRetrievalResult()
    object NoCredentialsFound : SmartLockRetrievalResult()
    object CredentialRetrievalCancelled : SmartLockRetrievalResult()
    /**
     * The exception is private, so callers can't read it, though it still takes part in equals and
     * toString.
     */
    data class UnknownException(private val exception: Exception?) : SmartLockRetrievalResult()
}
