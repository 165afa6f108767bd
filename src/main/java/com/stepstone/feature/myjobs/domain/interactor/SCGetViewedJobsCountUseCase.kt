/*
 * Turns the viewed-jobs count of JobsCacheRepository into a Single use case, and passes the
 * scheduling dependencies up to the SingleUseCase base.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import repository.JobsCacheRepository
import io.reactivex.Single
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCGetViewedJobsCountUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val viewedJobsRepository: JobsCacheRepository
) : SingleUseCase<Long, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Unit params are ignored, and the Long comes straight from countViewedJobs.
     */
    override fun buildUseCaseSingle(useCaseParams: Unit?): Single<Long> = viewedJobsRepository.countViewedJobs()
}
