/*
 * Runs the saved jobs repository sync only for a logged-in session, and otherwise completes at
 * once without touching the repository.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject
import repository.SavedJobsRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

internal class SCSynchronizeSavedJobsUseCase @Inject constructor(private val sessionUtil: SCSessionUtil,
                                                                 private val savedJobsRepository: SavedJobsRepository,
                                                                 threadExecutor: ThreadExecutor,
                                                                 postExecutionThread: PostExecutionThread,
                                                                 rxFactory: SCRxFactory
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Unit?): Completable {
        // The session is checked when the Completable is built, not on subscription, so a logout
        // between building and subscribing still leads to a sync. Params is ignored.
        return when {
            sessionUtil.isLoggedIn() -> savedJobsRepository.sync()
            else -> Completable.complete()
        }
    }
}
