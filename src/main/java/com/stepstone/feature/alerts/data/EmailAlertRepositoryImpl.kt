/*
 * Implements the alert repository by wrapping network calls, which return their result directly,
 * in RxJava sources. Each public method defers a private execute helper into Single or Completable
 * fromCallable, so the request is built and sent only when the result is subscribed, and again on
 * every new subscription. Request bodies come from mapActive and mapInactive, and responses pass
 * through mapCreation, mapConfirmation or EmailAlertListMapper before reaching the caller.
 */
package com.stepstone.feature.alerts.data

import app.alerts3.AlertsRepository
import com.stepstone.base.api.EmailAlertApi
import com.stepstone.base.network.factory.AlertRequestFactory
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.alerts.data.mapper.EmailAlertListMapper
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import app.emailalert.mapActive
import app.emailalert.mapConfirmation
import app.emailalert.mapCreation
import app.emailalert.mapInactive
import io.reactivex.Completable
import io.reactivex.Single
import app.network.requests2.AlertRequest
import app.network.requests2.ConfigRequest
import toothpick.InjectConstructor

@InjectConstructor
class EmailAlertRepositoryImpl(
    private val requestFactory: SCRequestFactory,
    private val alertRequestFactory: AlertRequestFactory,
    private val networkRequestManager: SCNetworkRequestManager,
    private val alertListMapper: EmailAlertListMapper
) : AlertsRepository {

    private fun executeActiveAlertCreate(activeEmailAlertModel: ActiveEmailAlertModel) =
        networkRequestManager.executeSync(
            requestFactory.createActiveEmailAlertRequest(
                mapActive(activeEmailAlertModel)
            )
        )

    private fun executeInactiveAlertCreate(emailAlertModel: InactiveEmailAlertModel) =
        networkRequestManager.executeSync(
            requestFactory.createAlertCreateRequest(
                mapInactive(emailAlertModel)
            )
        )

    private fun executeDeleteAlert(alertId: String) =
        networkRequestManager.executeSync(
            alertRequestFactory.createAlertRequest(alertId)
        )

    /**
     * Only the confirmed list of the saved-alerts response is kept, and any other part of that
     * response is dropped here.
     */
    private fun executeFetchAlerts() = networkRequestManager.executeSync(
        requestFactory.createSavedRequest()
    )
        .data.confirmed

    /**
     * Maps element by element, so an empty confirmed list yields an empty result.
     */
    private fun mapAlertList(list: List<EmailAlertApi>) = list.map { alertListMapper.mapEmailAlert(it) }

    private fun toActiveAlertResult(it: AlertRequest) = mapCreation(it)

    private fun toInactiveAlertResult(it: ConfigRequest) = mapConfirmation(it)

    /**
     * An exception thrown by the request or the mapping reaches subscribers as an error signal
     * rather than propagating to the caller.
     */
    override fun createInactiveEmailAlert(emailAlertModel: InactiveEmailAlertModel) =
        Single.fromCallable { executeInactiveAlertCreate(emailAlertModel) }
            .map { toInactiveAlertResult(it) }


    override fun createActiveEmailAlert(activeEmailAlertModel: ActiveEmailAlertModel) =
        Single.fromCallable { executeActiveAlertCreate(activeEmailAlertModel) }
            .map { toActiveAlertResult(it) }

    override fun getAlerts() = Single.fromCallable { executeFetchAlerts() }
        .map { mapAlertList(it) }

    /**
     * The delete response is discarded, so completion means only that the request returned without
     * throwing.
     */
    override fun deleteAlert(alertId: String) = Completable.fromCallable { executeDeleteAlert(alertId) }
}
