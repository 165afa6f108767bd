/*
 * Sealed save outcome: either Empty, or Success carrying an account-created flag and AlertSource.
 */
package app.alerts2

import com.stepstone.base.domain.model.AlertSource

sealed class AlertSaveResult {

    object Empty : AlertSaveResult()

    data class Success(val isCandidateAccountCreated: Boolean, val source: AlertSource): AlertSaveResult()
}
