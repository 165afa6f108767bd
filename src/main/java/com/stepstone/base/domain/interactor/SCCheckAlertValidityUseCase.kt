/*
 * Checks an alert id through the alert repository and emits the Boolean result.
 */
package com.stepstone.base.domain.interactor

import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject
import repository.AlertRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCCheckAlertValidityUseCase @Inject constructor(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory,
  private val alertRepository: AlertRepository
) : SingleUseCase<Boolean, String?>(threadExecutor, postExecutionThread, rxFactory) {

  /**
   * A null id yields an error Single with IllegalArgumentException instead of throwing, so callers
   * see it in onError.
   */
  override fun buildUseCaseSingle(params: String?): Single<Boolean> = params?.let { alertId ->
    alertRepository.isAlertIdValid(alertId)
  } ?: run {
    Single.error(IllegalArgumentException("Alert ID cannot be null"))
  }
}
