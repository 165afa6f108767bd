/*
 * Implementers give the logout states a Context, the String key and the favourites service, and
 * advance the task when a state passes the next FavouriteLogoutBaseState to changeState;
 * FavouritesTask is typed here with a non-null String.
 */
package statecontext

import android.content.Context
import app.mvp.HeaderComponent
import com.stepstone.base.service.SCFavouritesService
import com.stepstone.base.service.favourite.state.logout.FavouriteLogoutBaseState
import com.stepstone.base.util.message.MessageHandler
import favourites.FavouritesTask

/**
 * What the logout states work on: the key whose saved favourites are dropped and the service that
 * runs the task.
 */
interface LogoutStateContext : FavouritesTask<String>, HeaderComponent, MessageHandler {

    fun getContext(): Context

    /** The key of the favourites to delete. */
    fun getListing(): String

    fun getFavouritesService(): SCFavouritesService

    fun changeState(state: FavouriteLogoutBaseState)
}
