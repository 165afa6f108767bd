/*
 * Favourites-sync state for an authentication failure: when it is entered, it logs the user out
 * with server-error tracking details, then moves the sync context on to a new error state so the
 * sync stops there.
 */
package com.stepstone.base.service.favourite.state.sync

import com.stepstone.base.domain.interactor.SCLogOutUseCase
import sync.SyncView
import app.model.LogoutDetailsTrackingInfo
import scope.injectApplication
import toothpick.ktp.delegate.EagerDelegateProvider

class SCAuthenticationFailedState : SCFavouritesSyncState() {

    private val logOutUseCase: SCLogOutUseCase by EagerDelegateProvider(SCLogOutUseCase::class.java)

    override fun onEnter(syncFavouritesTask: SyncView) {
        super.onEnter(syncFavouritesTask)
        injectApplication()

        logOutUseCase.transform(SCLogOutUseCase.Params(true, LogoutDetailsTrackingInfo("server error", "Favourites - sync")))

        stateContext.setState(SCSyncErrorState())
    }
}
