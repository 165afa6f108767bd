package app.alerts3

import app.alerts2.EmailAlertListModel
import app.emailalert.EmailAlertCreateResponse
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import io.reactivex.Completable
import io.reactivex.Single

interface AlertsRepository {
    fun getAlerts(): Single<List<EmailAlertListModel>>
    /**
     * Completes without a value when the delete succeeds.
     */
    fun deleteAlert(alertId: String): Completable
    /**
     * Activating and deactivating both return the server's create response.
     */
    fun activateAlert(emailAlertModel: InactiveEmailAlertModel): Single<EmailAlertCreateResponse>
    fun deactivateAlert(activeEmailAlertModel: ActiveEmailAlertModel): Single<EmailAlertCreateResponse>
}
