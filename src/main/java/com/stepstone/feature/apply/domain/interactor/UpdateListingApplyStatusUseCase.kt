/*
 * Updates a listing's apply status as a Completable, but only for a logged-in user: the model goes
 * to the apply status repository together with the stored country. Threading and scheduling come
 * from the CompletableUseCase base, using the executors and Rx factory given here.
 */
package com.stepstone.feature.apply.domain.interactor

import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import app.model.ApplyStatusModel
import io.reactivex.Completable
import repository.AppPreferences
import repository.ApplyStatusRepository
import app.transform.CompletableUseCase

class UpdateListingApplyStatusUseCase @Inject constructor(
    private val applyStatusRepository: ApplyStatusRepository,
    private val preferencesRepository: AppPreferences,
    private val sessionUtil: SCSessionUtil,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<ApplyStatusModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: ApplyStatusModel?): Completable {
        return when {
            // A missing model fails the stream with IllegalArgumentException instead of throwing,
            // so the subscriber's error path receives it.
            params == null -> Completable.error(IllegalArgumentException("Params shouldn't be null."))
            // Users who are not logged in complete at once without touching the repository, so
            // nothing is stored or sent for them.
            !sessionUtil.isLoggedIn() -> Completable.complete()
            else -> {
                // The stored country is sent with the status, and the update is always marked as a
                // successful application.
                applyStatusRepository.updateApplyStatus(params, preferencesRepository.getCountry(), shouldNotifyAboutApplyStatusChange = true)
            }
        }
    }
}
