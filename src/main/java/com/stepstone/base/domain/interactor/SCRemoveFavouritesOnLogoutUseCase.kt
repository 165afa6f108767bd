/*
 * Removes favourites on logout by delegating to the logout repository, passing on the force flag.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import repository.LogoutRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCRemoveFavouritesOnLogoutUseCase(threadExecutor: ThreadExecutor,
                                        postExecutionThread: PostExecutionThread,
                                        rxFactory: SCRxFactory,
                                        private val favouritesRemoveRepository: LogoutRepository) :
    CompletableUseCase<Boolean>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Boolean?): Completable {
        // A null flag is treated as false.
        return favouritesRemoveRepository.logOut(params ?: false)
    }
}
