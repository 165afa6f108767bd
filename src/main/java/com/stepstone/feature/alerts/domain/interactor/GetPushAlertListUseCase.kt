/*
 * Loads recommended-job alerts from RecommendedJobsSource and drops those marked inactive or
 * paused. Each remaining model is wrapped in AlertListItem.PushAlert, keeping source order. Params
 * are ignored, and errors from the source pass through the Single unchanged.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.alerts2.AlertListItem
import app.alerts2.PushAlertListModel
import app.alerts3.RecommendedJobsSource
import app.transform.SingleUseCase
import kotlin.Unit
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class GetPushAlertListUseCase(
    private val alertListRepository: RecommendedJobsSource,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<List<AlertListItem.PushAlert>, Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * Filtering runs before wrapping, so PushAlert items are built only for active alerts; an
     * empty source list yields an empty list.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<List<AlertListItem.PushAlert>> {
        return alertListRepository
            .getRecommendedJobs()
            .map { alerts -> alerts.filterActive() }
            .map { alerts -> alerts.toPushAlertItems() }
    }

    private fun List<PushAlertListModel>.filterActive(): List<PushAlertListModel> {
        return filterNot { it.isInactiveOrPaused }
    }

    private fun List<PushAlertListModel>.toPushAlertItems(): List<AlertListItem.PushAlert> {
        return map { AlertListItem.PushAlert(it) }
    }
}
