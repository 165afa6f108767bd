/*
 * Emits true when the repository's applied jobs list has at least one entry and false when it is
 * empty; params are ignored.
 */
package com.stepstone.base.domain.interactor

import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import repository.AppliedJobsRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCCheckIfUserHavePendingJobsUseCase @Inject constructor(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory,
  private val appliedJobsRepository: AppliedJobsRepository
) : SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory) {

  /**
   * Repository errors are not caught here and reach the subscriber unchanged.
   */
  override fun buildUseCaseSingle(params: Unit?) = appliedJobsRepository.getAppliedJobs()
      .map(::hasPendingJobs)

  private fun hasPendingJobs(it: List<Any>) = it.isNotEmpty()
}
