/*
 * Completable use case that, for a logged-in user, makes sure the given job title and job location
 * exist in the job-details repository. Each is created only when it is missing. The title step
 * runs first, and the location step starts only after the title step completes, so an error there
 * stops the chain. Each step reads the current list once with firstOrError and compares names
 * exactly.
 */
package com.stepstone.feature.profile.domain.interactor

import executor.PostExecutionThread
import executor.ThreadExecutor
import app.model.ObveNexUpdateModel
import app.transform.CompletableUseCase
import wh.JobDetailsRepository
import com.stepstone.base.domain.interactor.UpdateProfileUseCaseContract
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class CreateJobTitleAndLocationUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val obveNexRepository: JobDetailsRepository,
    private val sessionUtil: SCSessionUtil
) : CompletableUseCase<ObveNexUpdateModel>(threadExecutor, postExecutionThread, rxFactory),
    UpdateProfileUseCaseContract {
    /**
     * Null params give an IllegalArgumentException. The login check runs when the Completable is
     * built, not when it is subscribed. A logged-out user gets an already-complete Completable
     * with no repository calls.
     */
    override fun buildUseCaseCompletable(params: ObveNexUpdateModel?): Completable {
        return params?.let {
            if (!sessionUtil.isLoggedIn()) {
                return Completable.complete()
            }

            createJobTitleIfMissing(params.jobTitle, params.jobTitleType)
                .andThen(createJobLocationIfMissing(params.jobLocation))
        } ?: Completable.error(IllegalArgumentException("params must be provided"))
    }

    private fun createJobTitleIfMissing(
        jobTitle: String?,
        jobTitleType: String?
    ): Completable {
        return when {
            // The title step runs only when the title is non-blank and jobTitleType is exactly
            // "jobTitle"; a type of "keyword", for example, completes at once. The filter turns a
            // list that already contains the title into an empty Maybe, which completes without
            // calling getJobDetailsByName.
            jobTitle.isNullOrBlank() || jobTitleType != "jobTitle" -> Completable.complete()
            else -> obveNexRepository.getAllJobDetails().firstOrError()
                .map { it.map { it.name } }
                .filter {
                    !it.contains(jobTitle)
                }.flatMapCompletable {
                    obveNexRepository.getJobDetailsByName(jobTitle).ignoreElement()
                }
        }
    }

    private fun createJobLocationIfMissing(jobLocation: String?): Completable {
        return when {
            // A null or blank location skips this step. Existing names come from
            // getFavoriteJobDetails, and a missing name leads to searchJobDetails, whose result
            // ignoreElement discards.
            jobLocation.isNullOrBlank() -> Completable.complete()
            else -> obveNexRepository.getFavoriteJobDetails().firstOrError()
                .map { it.map { it.name } }
                .filter {
                    !it.contains(jobLocation)
                }.flatMapCompletable {
                    obveNexRepository.searchJobDetails(jobLocation).ignoreElement()
                }
        }
    }
}
