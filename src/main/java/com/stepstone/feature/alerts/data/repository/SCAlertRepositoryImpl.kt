/*
 * Serves alert data to the rest of the app by combining local database reads with operations run
 * through a bound alert service. Queries wrap DAO calls in Single.fromCallable and convert rows
 * with the mapper, so they run only on subscription. Every write or sync goes through
 * performServiceAction, which binds a new connector, calls one binder method and completes after
 * unbinding. A PublishSubject shared by all callers carries signals from notifyAlertsUpdated to
 * the debounced stream.
 */
package com.stepstone.feature.alerts.data.repository

import com.stepstone.base.core.alertsmanagement.service.SCAlertService
import com.stepstone.base.core.alertsmanagement.service.factory.SCAlertServiceConnectorFactory
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.db.model.SyncState
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.service.BinderConsumer
import app.model.AlertCriteriaModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import repository.AlertRepository
import repository.AppPreferences
import repository.ConfigRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
internal class SCAlertRepositoryImpl(
    private val databaseHelper: SCDatabaseHelper,
    private val mapper: SCAlertMapper,
    private val alertServiceConnectorFactory: SCAlertServiceConnectorFactory,
    private val preferencesRepository: AppPreferences,
    private val configRepository: ConfigRepository
) : AlertRepository {

    /**
     * Shared across the singleton; as a PublishSubject it drops signals sent while nobody
     * subscribes and replays nothing to late subscribers.
     */
    private val alertUpdatesSubject: Subject<Unit> = PublishSubject.create()

    // Keeps only the criteria whose filter section is not tagged for alerts.
    private fun filterNonAlertItems(model: SCAlertModel) {
        model.searchCriteriaModel.criteria = model.searchCriteriaModel.criteria.filter {
            // A criterion whose filter item has no parent section makes the !! throw, which fails
            // the Single in findAlertByParams.
            !it.filterItem.parentSection!!.excludedLocations.contains("alert")
        }.toMutableList()
    }

    // Binds to the alert service, runs the action on its binder, then unbinds and completes.
    private fun performServiceAction(action: SCAlertService.AlertBinder.() -> Unit) =
        Completable.create { emitter ->
            val alertServiceConnector = alertServiceConnectorFactory.createConnector()

            alertServiceConnector.bind(object : BinderConsumer<SCAlertService.AlertBinder> {
                override fun onBinderAvailable(binder: SCAlertService.AlertBinder?) {
                    // When the binder arrives null the action is skipped, yet the connector is
                    // still unbound and the Completable still completes.
                    binder?.action()
                    alertServiceConnector.unbind()
                    emitter.onComplete()
                }
            })
        }

    override fun deleteAlert(alertId: String) = performServiceAction { deleteEmailAlert(alertId) }

    override fun getAlertModel(alertId: String) = Single.fromCallable {
        // A missing row becomes an IllegalArgumentException delivered as onError, before the
        // mapper runs.
        databaseHelper.alertDao.queryForId(alertId) ?: throw IllegalArgumentException("Cannot find alert with provided id")
    }.map { mapper.toDomainAlert(it) }

    override fun syncPreferences() =
        performServiceAction { fetchCountryAlerts(preferencesRepository.getCountry()) }

    override fun getAlertsForCountry(countryCode: String) = Single.fromCallable {
        databaseHelper.alertDao.findByCountry(countryCode).map { mapper.toDomainAlert(it) }
    }

    override fun findAlertByParams(params: AlertCriteriaModel) = Single.fromCallable {
        // The search type chooses which DAO is read, so the same id is looked up in the table for
        // that kind of search.
        params.searchType.getDao<SCAbstractSearch, Any>(databaseHelper).queryForId(params.id)
    }
        .map { mapper.fromSearch(it) }
        .doOnSuccess { filterNonAlertItems(it) }

    override fun isAlertSettled(alertId: String) = Single.fromCallable {
        // If no row matches, fromCallable gets null and the Single fails instead of emitting
        // false.
        databaseHelper.alertDao.queryForId(alertId)
    }.map { model ->
        model.status != SyncState.CREATING
                && model.status != SyncState.UPDATING
                && model.status != SyncState.DELETING
    }

    override fun notifyAlertsUpdated() {
        alertUpdatesSubject.onNext(Unit)
    }

    override fun saveAlert(alertModel: SCAlertModel) = performServiceAction { updateAlert(alertModel) }

    override fun hasReachedAlertLimit() = Single.fromCallable {
        // Equality already counts as reached: with a maximum of 10 and 10 visible alerts this
        // emits true.
        databaseHelper.alertDao.countVisible() >= configRepository.getMaxAlerts()
    }

    override fun isAlertIdValid(alertId: String) = Single.fromCallable {
        databaseHelper.alertDao.isAlertEditable(alertId)
    }

    /**
     * Bursts collapse into one signal: notifies at 0, 100 and 250 ms emit once, at 550 ms, after
     * 300 ms of quiet.
     */
    override fun getAlertUpdatesDebounced() = alertUpdatesSubject.debounce(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)

    override fun activateAlert(alertId: String) = performServiceAction { fetchAlert(alertId) }

    /**
     * Calls the binder's createAlert, while saveAlert above calls updateAlert; each completes once
     * the binder call returns.
     */
    override fun updateAlert(alertModel: SCAlertModel) = performServiceAction { createAlert(alertModel) }

    override fun hasNewOffers() = Single.fromCallable {
        databaseHelper.alertDao.countNewJobs() > 0
    }

    override fun syncFailedAlerts() = performServiceAction { refreshAlerts() }

    /**
     * Delegates to the binder's fetchAlerts, so what gets cleared depends on that service method.
     */
    override fun clearAlerts() = performServiceAction { fetchAlerts() }

    companion object {
        private const val DEBOUNCE_TIMEOUT = 300L
    }

}
