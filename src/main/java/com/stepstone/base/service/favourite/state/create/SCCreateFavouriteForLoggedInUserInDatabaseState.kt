/*
 * Create-flow state that stores a favourite for a logged-in user in the local database before any
 * server request. On entry it injects its dependencies, builds a favourite marked CREATING from
 * the listing's server id and country code, and attaches it to the listing. It then runs an insert
 * task with itself as the callback. When the task reports its Long result, it broadcasts a local
 * favourite-changed intent, notifies the favourites service and moves on to
 * SCRequestCreateFavouriteState.
 */
package com.stepstone.base.service.favourite.state.create

import android.content.Context
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.model.ListingSyncState
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import com.stepstone.base.util.task.background.TaskCallback
import statecontext.StateContext
import repository.AppPreferences
import app.scope2.ScopeManager
import javax.inject.Inject

class SCCreateFavouriteForLoggedInUserInDatabaseState : FavouriteCreateBaseState(),
    TaskCallback<Long> {

    @Inject
    lateinit var androidObjectsFactory: SCAndroidObjectsFactory
    /**
     * Captured in onEnter so that onResult can build and send the broadcast.
     */
    private lateinit var context: Context
    @Inject internal lateinit var preferencesRepository: AppPreferences
    @Inject
    lateinit var favouriteChangeEventUtil: SCFavouriteChangeEventUtil
    @Inject
    lateinit var favouriteDatabaseTaskFactory: SCFavouriteDatabaseTaskFactory
    @Inject
    lateinit var favouriteFactory: SCFavouriteFactory

    override fun onEnter(scCreateFavouriteTask: StateContext) {
        super.onEnter(scCreateFavouriteTask)
        // Must come before any use of the @Inject fields below.
        ScopeManager.injectApplication(this)
        context = stateContext.context

        val listing = stateContext.listing
        val favourite = favouriteFactory.createFavouriteFor(
            ListingSyncState.CREATING, listing.serverId,
            listing.countryCode
        )

        listing.favourite = favourite

        // The listing already carries the new favourite when it is handed to the insert task.
        favouriteDatabaseTaskFactory.createInsertFavouriteTask(this, listing, preferencesRepository.getCountry()).execute()
    }

    override fun onResult(result: Long) {
        val intent = favouriteChangeEventUtil
            .createFavouriteChangedIntent(stateContext.listing.id,
                                          stateContext.listing.serverId, context)
        androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(intent)
        stateContext.favouritesService.notifyFavouritesChanged(result)
        // The server request starts only after the local insert has completed.
        stateContext.changeState(SCRequestCreateFavouriteState())
    }
}
