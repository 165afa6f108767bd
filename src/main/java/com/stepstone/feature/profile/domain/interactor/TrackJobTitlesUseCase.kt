/*
 * Exposes the repository's getAllJobDetails stream as lists of JobDetailsModel. It is a second
 * TrackObveNexUseCase implementation that differs from TrackJobLocationUseCase only in which
 * repository method it calls.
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
class TrackJobTitlesUseCase constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val obveNexRepository: JobDetailsRepository
) : ObservableUseCase<List<JobDetailsModel>, Unit>(
    threadExecutor, postExecutionThread, rxFactory
), TrackObveNexUseCase {
    /**
     * Params are ignored and the repository Observable is returned untouched, so its errors and
     * completion pass straight through.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<List<JobDetailsModel>> =
        obveNexRepository.getAllJobDetails()
}
