/*
 * The contract the favourites sync states call back into. They read the service, context and
 * country code, record the last sync id, and move the sync on by setting its next state.
 */
package sync

import android.content.Context
import app.mvp.HeaderComponent
import com.stepstone.base.service.SCFavouritesService
import com.stepstone.base.service.favourite.state.sync.SCFavouritesSyncState
import com.stepstone.base.util.message.MessageHandler

/**
 * What the favourites sync states work on: the running sync, its service and its country.
 */
interface SyncView : HeaderComponent, MessageHandler {

    fun getService(): SCFavouritesService

    fun setState(state: SCFavouritesSyncState)

    fun getContext(): Context

    fun getCountryCode(): String

    fun setLastSyncId(lastSyncId: Long)
}
