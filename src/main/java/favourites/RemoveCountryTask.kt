/*
 * Logout task for one country. execute enters the first logout state, which unschedules expiring
 * offer notifications, and the state manager moves on as states call changeState. The states get
 * the service as both context and favourites service, plus the country code. The task counts as
 * unique and is keyed by that country code.
 */
package favourites

import android.content.Context
import app.mvp.StateManager
import com.stepstone.base.service.SCFavouritesService
import com.stepstone.base.service.favourite.state.logout.FavouriteLogoutBaseState
import com.stepstone.base.service.favourite.state.logout.SCUnscheduleAllExpiringOfferNotificationsState
import com.stepstone.base.util.message.SCMessage
import statecontext.LogoutStateContext
import timber.log.Timber

/**
 * Drops the saved favourites of one country after a logout, as a chain of logout states.
 */
class RemoveCountryTask(
    private val service: SCFavouritesService,
    private val countryCode: String
) : LogoutStateContext {

    private val stateManager = StateManager<FavouriteLogoutBaseState>(this)

    override val identifier = FavouritesTask.Identifier(countryCode)

    override fun isUnique() = true

    override fun execute() {
        changeState(SCUnscheduleAllExpiringOfferNotificationsState())
    }

    override fun getContext(): Context = service

    override fun getListing() = countryCode

    override fun getFavouritesService() = service

    override fun changeState(state: FavouriteLogoutBaseState) {
        stateManager.setState(state)
    }

    /**
     * Messages from the states are only logged at debug level.
     */
    override fun onMessage(message: SCMessage) {
        Timber.d("Favourites logout message: %s", message)
    }
}
