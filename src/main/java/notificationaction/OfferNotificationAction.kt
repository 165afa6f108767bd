package notificationaction

import android.app.PendingIntent
import android.content.Context
import app.notification2.NotificationTransferObject
import app.resources10.StringResources
import app.resources11.DrawableIds
import com.stepstone.base.util.fcm.singleoffer.SCUpdateFavouriteFromNotificationBroadcastReceiver.PendingIntentFactory

/**
 * The save/remove action of a single-offer notification: it offers saving the offer, or, once the
 * offer is saved, removing it again.
 */
enum class OfferNotificationAction {

    SAVE {
        override fun createPendingIntent(context: Context, alertId: String, listingServerId: String, notificationTransferObject: NotificationTransferObject?): PendingIntent =
            PendingIntentFactory.saveFavouriteIntent(context, alertId, listingServerId, notificationTransferObject)

        override fun getIcon() = DrawableIds.ic_save_not_selected_24dp

        override fun getTitleResourceId() = StringResources.sc_content_description_star_save_offer
    },
    REMOVE {
        override fun createPendingIntent(context: Context, alertId: String, listingServerId: String, notificationTransferObject: NotificationTransferObject?): PendingIntent =
            PendingIntentFactory.removeFavouriteIntent(context, alertId, listingServerId, notificationTransferObject)

        override fun getIcon() = DrawableIds.ic_save_selected_24dp

        override fun getTitleResourceId() = StringResources.sc_content_description_star_remove_offer
    };

    abstract fun createPendingIntent(context: Context, alertId: String, listingServerId: String, notificationTransferObject: NotificationTransferObject?): PendingIntent

    abstract fun getIcon(): Int

    abstract fun getTitleResourceId(): Int

    companion object {
        /** The saving action is offered while the offer is not saved (shouldRequestForm). */
        fun from(shouldRequestForm: Boolean) = if (shouldRequestForm) SAVE else REMOVE
    }
}
