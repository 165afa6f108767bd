/*
 * Declares alert writes, creating active or inactive email alerts and deleting one by id, each as
 * an RxJava Completable that signals only completion or error.
 */
package app.alerts3

import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import io.reactivex.Completable

interface AlertsInteractor {
    fun createActiveEmailAlert(activeEmailAlertModel: ActiveEmailAlertModel): Completable
    fun createInactiveEmailAlert(emailAlertModel: InactiveEmailAlertModel): Completable
    fun deleteAlert(alertId: String): Completable
}
