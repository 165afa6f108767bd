/*
 * Ignores its params and returns the alert repository's syncPreferences Completable as is, so
 * success and errors both come from that call.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject
import repository.AlertRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCChangeAlertStatusToUnpausedUseCase @Inject constructor(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory,
  private val alertRepository: AlertRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

  override fun buildUseCaseCompletable(params: Unit?): Completable = alertRepository
      .syncPreferences()
}
