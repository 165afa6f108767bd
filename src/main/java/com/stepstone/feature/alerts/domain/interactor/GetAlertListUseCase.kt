/*
 * Builds the combined alert list shown to the user, with push alerts first and email alerts after
 * them. Email alerts are fetched only when the ALERT_EMAIL_LIST feature flag is on.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.alerts2.AlertListItem
import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import domain.alert.AlertsCallback
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class GetAlertListUseCase(
    private val getPushAlertListUseCase: GetPushAlertListUseCase,
    private val getEmailAlertListUseCase: AlertsCallback,
    private val featureResolver: FeatureFlags,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<List<AlertListItem>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * zip waits for both sources to succeed; an error in the push list fails the whole result,
     * while errors in the email list are replaced by an empty list.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<List<AlertListItem>> = Single.zip(
        getPushAlertListUseCase.executeChainable(),
        getEmailAlerts(),
        { pushes, emails -> pushes + emails }
    )

    private fun getEmailAlerts(): Single<List<AlertListItem.EmailAlert>> = when {
        // The flag is read when the Single is built, so a change to the flag only affects later
        // builds.
        featureResolver.isFeatureEnabled(FeatureFlag.ALERT_EMAIL_LIST) -> {
            getEmailAlertListUseCase
                .executeChainable()
                .onErrorReturnItem(emptyList())
        }
        else -> Single.just(emptyList())
    }
}
