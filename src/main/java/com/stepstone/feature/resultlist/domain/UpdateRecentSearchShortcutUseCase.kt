/*
 * Points the app shortcut service at the top recent search by passing that search's id to
 * setPosition. If there is no top recent search, setPosition is not called and the Completable
 * just completes.
 */
package com.stepstone.feature.resultlist.domain

import app.contracts.ProgressContract
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.transform.CompletableUseCase
import com.stepstone.base.db.model.Search
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import repository.RecentSearchRepository
import javax.inject.Inject

class UpdateRecentSearchShortcutUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                                            postExecutionThread: PostExecutionThread,
                                                            rxFactory: SCRxFactory,
                                                            private val appShortcutService: ProgressContract,
                                                            private val recentSearchRepository: RecentSearchRepository) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    private fun updateShortcut(recentSearch: Search) {
        appShortcutService.setPosition(recentSearch.searchId)
    }

    override fun buildUseCaseCompletable(params: Unit?): Completable {
        // The map step exists only for its side effect. ignoreElement discards its Unit result and
        // then either completes or passes on the repository's error.
        return recentSearchRepository.observeTopRecentSearch()
                .filter { it.isPresent }
                .map { it.get() }
                .map { updateShortcut(it) }
                .ignoreElement()
    }

}
