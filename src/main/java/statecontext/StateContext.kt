/*
 * The creation-side counterpart of LogoutStateContext: states read the Listing and the service as
 * properties and advance through changeState with the next FavouriteCreateBaseState, and
 * FavouritesTask is typed here with a nullable String.
 */
package statecontext

import android.content.Context
import app.mvp.HeaderComponent
import com.stepstone.base.db.model.Listing
import com.stepstone.base.service.SCFavouritesService
import com.stepstone.base.service.favourite.state.create.FavouriteCreateBaseState
import com.stepstone.base.util.message.MessageHandler
import favourites.FavouritesTask

/**
 * What the favourite-creation states work on: the listing being saved and the service whose queue
 * runs the task.
 */
interface StateContext : FavouritesTask<String?>, HeaderComponent, MessageHandler {

    val context: Context

    val listing: Listing

    val favouritesService: SCFavouritesService

    fun changeState(state: FavouriteCreateBaseState)
}
