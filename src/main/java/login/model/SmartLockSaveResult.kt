/*
 * Sealed set of credential-save outcomes; only SavingRequiresUserAction exposes data, as the other
 * data classes keep their fields private.
 */
package login.model

import com.google.android.gms.common.api.ResolvableApiException

sealed class SmartLockSaveResult {
    data class Successful(private val credential: SCSmartLockCredentialModel) : SmartLockSaveResult()
    data class SavingRequiresUserAction(val apiException: ResolvableApiException) : SmartLockSaveResult()
    data class UnknownException(private val exception: Exception?) : SmartLockSaveResult()
    object SaveSkipped : SmartLockSaveResult()
}
