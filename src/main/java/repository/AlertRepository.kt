/*
 * Rx contract for job alerts: lookups and checks return Single, and changes and syncs return
 * Completable. notifyAlertsUpdated is the only call that returns nothing directly.
 */
package repository

import app.model.AlertCriteriaModel
import com.stepstone.base.domain.model.SCAlertModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The job alerts: stored ones read from the database, changes sent through the alert service.
 */
interface AlertRepository {

    fun deleteAlert(alertId: String): Completable

    fun getAlertModel(alertId: String): Single<SCAlertModel>

    fun syncPreferences(): Completable

    fun getAlertsForCountry(countryCode: String): Single<List<SCAlertModel>>

    fun findAlertByParams(params: AlertCriteriaModel): Single<SCAlertModel>

    fun isAlertSettled(alertId: String): Single<Boolean>

    fun notifyAlertsUpdated()

    fun saveAlert(alertModel: SCAlertModel): Completable

    fun hasReachedAlertLimit(): Single<Boolean>

    fun isAlertIdValid(alertId: String): Single<Boolean>

    /**
     * Emits Unit, so a subscriber learns only that alerts changed. It must read the new data again
     * through the Single getters such as getAlertsForCountry.
     */
    fun getAlertUpdatesDebounced(): Observable<Unit>

    fun activateAlert(alertId: String): Completable

    fun updateAlert(alertModel: SCAlertModel): Completable

    fun hasNewOffers(): Single<Boolean>

    fun syncFailedAlerts(): Completable

    fun clearAlerts(): Completable
}
