/*
 * Exposes the repository's favourite job-details stream as a TrackObveNexUseCase implementation,
 * emitting lists of JobDetailsModel. The Unit parameter is ignored.
 */
package com.stepstone.feature.profile.domain.interactor

import app.transform.ObservableUseCase
import com.stepstone.base.domain.model.JobDetailsModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Observable
import toothpick.InjectConstructor
import app.jobdetails.TrackObveNexUseCase
import wh.JobDetailsRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class TrackJobLocationUseCase constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val obveNexRepository: JobDetailsRepository
) : ObservableUseCase<List<JobDetailsModel>, Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory
), TrackObveNexUseCase {
    /**
     * No operators are applied, so emission timing, completion and errors are exactly those of
     * getFavoriteJobDetails.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<List<JobDetailsModel>> =
        obveNexRepository.getFavoriteJobDetails()
}
