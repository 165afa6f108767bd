/*
 * Completable use case that reloads saved jobs through SavedJobsRepository.refreshSavedJobs.
 * Unlike the sibling use cases, the repository comes first in the constructor, which only matters
 * to code that builds it by hand.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import repository.SavedJobsRepository
import io.reactivex.Completable
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCReloadSavedJobsUseCase(
    private val savedJobsRepository: SavedJobsRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Unit params are unused, and the repository Completable is returned unwrapped.
     */
    override fun buildUseCaseCompletable(useCaseParams: Unit?): Completable {
        return savedJobsRepository.refreshSavedJobs()
    }
}
