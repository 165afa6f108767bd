/*
 * Removal task for one listing. execute enters the expiring offer check, and each state moves on
 * through changeState. The notifier handed to the states forwards change values to the service and
 * turns register and unregister into completed and failed reports. The task is keyed by the
 * listing's server id and is not unique.
 */
package favouritetask

import android.content.Context
import app.mvp.StateManager
import com.stepstone.base.db.model.Listing
import com.stepstone.base.service.SCFavouritesService
import com.stepstone.base.service.favourite.state.remove.FavouriteRemoveBaseState
import com.stepstone.base.service.favourite.state.remove.SCCheckExpiringOfferState
import com.stepstone.base.util.message.SCMessage
import favourites.FavouritesTask
import statemachine.FavouriteChangeListener
import statemachine.FavouriteRemoveView
import timber.log.Timber

/**
 * Removes one saved listing, locally and on the server, as a chain of removal states. The task
 * ends when a state registers it (done) or unregisters it (failed) on the favourite notifier.
 */
class FavouriteRemoveTask(
    private val service: SCFavouritesService,
    private val listing: Listing
) : FavouritesTask<String?>, FavouriteRemoveView, FavouriteChangeListener {

    private val stateManager = StateManager<FavouriteRemoveBaseState>(this)

    /**
     * Built once per task; its callbacks refer to this task through this@FavouriteRemoveTask, not
     * to the listener passed in.
     */
    private val favouriteNotifier = object : FavouriteRemoveView.FavouriteNotifier {
        override fun notifyChanged(value: Long) {
            service.notifyFavouritesChanged(value)
        }

        // The listener argument is ignored: any registration reports this task completed.
        override fun registerListener(listener: FavouriteChangeListener) {
            service.taskCompleted(this@FavouriteRemoveTask)
        }

        // Likewise, any unregistration reports this task failed.
        override fun unregisterListener(listener: FavouriteChangeListener) {
            service.taskFailed(this@FavouriteRemoveTask)
        }
    }

    override val identifier = FavouritesTask.Identifier(listing.serverId)

    override fun isUnique() = false

    override fun execute() {
        changeState(SCCheckExpiringOfferState())
    }

    override fun changeState(state: FavouriteRemoveBaseState) {
        stateManager.setState(state)
    }

    override fun getContext(): Context = service

    override fun getListing() = listing

    override fun getFavouriteNotifier() = favouriteNotifier

    override fun onMessage(message: SCMessage) {
        Timber.d("Favourite removal message: %s", message)
    }
}
