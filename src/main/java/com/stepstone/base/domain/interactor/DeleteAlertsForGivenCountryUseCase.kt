/*
 * Deletes the alerts stored for one country. It fetches the country's alerts, flattens the list
 * into single items, skips those without an alertId and deletes each one that remains.
 * flatMapCompletable completes only after every deletion completes, and any failing deletion fails
 * the whole Completable.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase

import com.stepstone.base.util.rx.SCRxFactory

import io.reactivex.Completable

import repository.AlertRepository

import java.util.concurrent.TimeUnit

import executor.PostExecutionThread
import executor.ThreadExecutor

import toothpick.InjectConstructor

@InjectConstructor
class DeleteAlertsForGivenCountryUseCase(private val alertRepository: AlertRepository,
                                         threadExecutor: ThreadExecutor,
                                         postExecutionThread: PostExecutionThread,
                                         rxFactory: SCRxFactory) :
        CompletableUseCase<String?>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: String?): Completable {
        // A null country fails at once with IllegalStateException, before the repository is
        // queried.
        if (params == null) {
            return Completable.error(IllegalStateException("Country for alert deletion should not be null"))
        }

        // The filter drops null ids before the !! is applied. The 10-second timeout covers the
        // fetch and all deletions together, and runs on the base class's subscribeScheduler. An
        // empty alert list completes at once.
        return alertRepository.getAlertsForCountry(params)
                .flattenAsObservable { it }
                .filter { it.alertId != null }
                .flatMapCompletable { deleteAlert(it.alertId!!) }
                .timeout(10L, TimeUnit.SECONDS, subscribeScheduler)

    }

    private fun deleteAlert(alertId: String) = alertRepository.deleteAlert(alertId)
}
