package com.stepstone.base.service.favourite.state.sync

import com.stepstone.base.domain.interactor.SCLogOutUseCase
import favourites.SyncFavouritesTask
import app.model.LogoutTrackingInfo
import scope.injectApplication
import toothpick.ktp.delegate.EagerDelegateProvider

class SCAuthenticationFailedState : SCFavouritesSyncState() {

    private val logOutUseCase: SCLogOutUseCase by EagerDelegateProvider(SCLogOutUseCase::class.java)

    /**
     * An authentication failure during favourites sync logs the user out, then moves the task into
     * the sync error state.
     */
    override fun handleSyncFailure(syncFavouritesTask: SyncFavouritesTask) {
        super.handleSyncFailure(syncFavouritesTask)
        injectApplication()

        logOutUseCase.logout(SCLogOutUseCase.LogoutParams(true, LogoutTrackingInfo("server error", "Favourites - sync")))

        // Switched only after the logout call, so later failures are handled by SCSyncErrorState.
        task.state = SCSyncErrorState()
    }
}
