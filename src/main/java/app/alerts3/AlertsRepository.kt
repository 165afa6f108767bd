/*
 * Alert data access in RxJava: getAlerts emits the whole list once as a Single, deleteAlert only
 * completes or fails, and both create calls emit a create response, unlike the Completable creates
 * of AlertsInteractor.
 */
package app.alerts3

import app.alerts2.EmailAlertListModel
import app.emailalert.EmailAlertCreateResponse
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import io.reactivex.Completable
import io.reactivex.Single

interface AlertsRepository {
    fun getAlerts(): Single<List<EmailAlertListModel>>
    fun deleteAlert(alertId: String): Completable
    /**
     * Creating an inactive or an active alert both return the server's create response.
     */
    fun createInactiveEmailAlert(emailAlertModel: InactiveEmailAlertModel): Single<EmailAlertCreateResponse>
    fun createActiveEmailAlert(activeEmailAlertModel: ActiveEmailAlertModel): Single<EmailAlertCreateResponse>
}
