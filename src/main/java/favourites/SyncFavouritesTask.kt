/*
 * Sync task for one country. execute enters the clean-up state, and each state hands over to the
 * next through setState. The states get the service, also as context, and the country code. The
 * task is unique and keyed by the country code.
 */
package favourites

import android.content.Context
import app.mvp.StateManager
import app.scope2.ScopeManager
import com.stepstone.base.service.SCFavouritesService
import com.stepstone.base.service.favourite.state.sync.SCCleanUpTasksInProgressState
import com.stepstone.base.service.favourite.state.sync.SCFavouritesSyncState
import com.stepstone.base.util.message.SCMessage
import repository.AppPreferences
import sync.SyncCallback
import sync.SyncView
import timber.log.Timber

/**
 * Synchronises the saved favourites of one country with the server, as a chain of sync states
 * starting with the clean-up of tasks left in progress.
 */
class SyncFavouritesTask(
    private val service: SCFavouritesService,
    private val countryCode: String
) : SyncView, SyncCallback {

    private val stateManager = StateManager<SCFavouritesSyncState>(this)

    override val identifier = FavouritesTask.Identifier(countryCode)

    override fun isUnique() = true

    override fun execute() {
        setState(SCCleanUpTasksInProgressState())
    }

    override fun getService() = service

    override fun setState(state: SCFavouritesSyncState) {
        stateManager.setState(state)
    }

    override fun getContext(): Context = service

    override fun getCountryCode() = countryCode

    /**
     * Looks up the application-scoped AppPreferences on every call and stores the sync id through
     * it.
     */
    override fun setLastSyncId(lastSyncId: Long) {
        ScopeManager.getApplicationInstance(AppPreferences::class.java).setLastTokenRefreshTimestamp(lastSyncId)
    }

    /**
     * State messages are only logged at debug level.
     */
    override fun onMessage(message: SCMessage) {
        Timber.d("Favourites sync message: %s", message)
    }
}
