/*
 * Fetches email alerts from AlertsRepository as a Single, converts each model into a list item and
 * bounds the wait with a timeout whose timer runs on the inherited subscribeScheduler. The params
 * are ignored.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.alerts2.AlertListItem
import app.alerts2.EmailAlertListModel
import app.alerts3.AlertsRepository
import app.transform.SingleUseCase
import kotlin.Unit
import com.stepstone.base.util.rx.SCRxFactory
import domain.alert.AlertsCallback
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import toothpick.InjectConstructor
import java.util.concurrent.TimeUnit

/**
 * Builds the email alert list from the repository result, wrapping each model as an
 * AlertListItem.EmailAlert in the same order.
 */
@InjectConstructor
internal class GetEmailAlertListUseCaseImpl(
    private val alertListRepository: AlertsRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<List<AlertListItem.EmailAlert>, Unit>(threadExecutor, postExecutionThread, rxFactory), AlertsCallback {

    override fun buildUseCaseSingle(params: Unit?): Single<List<AlertListItem.EmailAlert>> {
        // The timeout sits after map, so the five seconds cover both the repository result and the
        // conversion; a result arriving after six seconds makes the Single fail with
        // TimeoutException instead.
        return alertListRepository.getAlerts()
            .map { alerts -> alerts.toAlertListItems() }
            .timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS, subscribeScheduler)
    }

    /**
     * An empty repository list gives an empty item list.
     */
    private fun List<EmailAlertListModel>.toAlertListItems(): List<AlertListItem.EmailAlert> {
        return map { emailAlertListModel -> AlertListItem.EmailAlert(emailAlertListModel) }
    }

    companion object {
        /**
         * Read as seconds because it is paired with TimeUnit.SECONDS.
         */
        private const val TIMEOUT_SECONDS = 5L
    }
}
