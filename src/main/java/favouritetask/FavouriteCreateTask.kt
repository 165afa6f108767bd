/*
 * Creation task for one listing. execute enters the first creation state, which schedules the
 * expiring offer notification, and each state moves on through changeState. The states get the
 * service, also as context, and the listing. The task is keyed by the listing's server id and is
 * not unique.
 */
package favouritetask

import android.content.Context
import app.mvp.StateManager
import com.stepstone.base.db.model.Listing
import com.stepstone.base.service.SCFavouritesService
import com.stepstone.base.service.favourite.state.create.FavouriteCreateBaseState
import com.stepstone.base.service.favourite.state.create.SCScheduleExpiringOfferNotificationState
import com.stepstone.base.util.message.SCMessage
import favourites.FavouritesTask
import statecontext.StateContext
import timber.log.Timber

/**
 * Saves one listing as a favourite, locally and for a logged-in user on the server, as a chain of
 * creation states; the completed and rollback states report the task back to the service.
 */
class FavouriteCreateTask(
    override val favouritesService: SCFavouritesService,
    override val listing: Listing
) : StateContext {

    private val stateManager = StateManager<FavouriteCreateBaseState>(this)

    override val identifier = FavouritesTask.Identifier(listing.serverId)

    /**
     * Has no backing field; each read returns the service.
     */
    override val context: Context
        get() = favouritesService

    override fun isUnique() = false

    override fun execute() {
        changeState(SCScheduleExpiringOfferNotificationState())
    }

    override fun changeState(state: FavouriteCreateBaseState) {
        stateManager.setState(state)
    }

    /**
     * Messages are only logged at debug level.
     */
    override fun onMessage(message: SCMessage) {
        Timber.d("Favourite creation message: %s", message)
    }
}
