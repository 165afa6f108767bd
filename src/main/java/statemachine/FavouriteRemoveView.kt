/*
 * Removal states read the context and the Listing, advance through changeState with the next
 * FavouriteRemoveBaseState, and reach the nested FavouriteNotifier, which takes
 * FavouriteChangeListener registrations and removals and sends a Long value with each change.
 */
package statemachine

import android.content.Context
import app.mvp.HeaderComponent
import com.stepstone.base.db.model.Listing
import com.stepstone.base.service.favourite.state.remove.FavouriteRemoveBaseState
import com.stepstone.base.util.message.MessageHandler

/**
 * What the favourite-removal states work on: the listing being removed and the notifier that
 * spreads the change.
 */
interface FavouriteRemoveView : HeaderComponent, MessageHandler {

    fun changeState(state: FavouriteRemoveBaseState)

    fun getContext(): Context

    fun getListing(): Listing

    fun getFavouriteNotifier(): FavouriteNotifier

    interface FavouriteNotifier {
        /** Tells the listeners that the saved favourites changed; the value is the task's result. */
        fun notifyChanged(value: Long)

        /** The change ended as wanted. */
        fun registerListener(listener: FavouriteChangeListener)

        /** The change could not be made. */
        fun unregisterListener(listener: FavouriteChangeListener)
    }
}
