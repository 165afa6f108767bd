package notificationaction

import android.app.PendingIntent
import android.content.Context
import app.notification2.NotificationTransferObject
import app.resources10.DrawableRes
import com.saongroup.careerjunction.R
import com.stepstone.base.util.fcm.singleoffer.SCUpdateFavouriteFromNotificationBroadcastReceiver

/**
 * The action button of a single-offer notification: save the offer while it is not saved, remove
 * it once it is.
 */
enum class OfferNotificationAction(private val icon: Int, private val titleResourceId: Int) {

    SAVE(DrawableRes.ic_save_not_selected_24dp, R.string.notification_action_save_offer) {
        override fun createPendingIntent(
            context: Context,
            alertId: String,
            listingServerId: String,
            notificationTransferObject: NotificationTransferObject?
        ): PendingIntent = SCUpdateFavouriteFromNotificationBroadcastReceiver.PendingIntentFactory
            .saveFavouriteIntent(context, alertId, listingServerId, notificationTransferObject)
    },

    REMOVE(DrawableRes.ic_save_selected_24dp, R.string.notification_action_remove_offer) {
        override fun createPendingIntent(
            context: Context,
            alertId: String,
            listingServerId: String,
            notificationTransferObject: NotificationTransferObject?
        ): PendingIntent = SCUpdateFavouriteFromNotificationBroadcastReceiver.PendingIntentFactory
            .removeFavouriteIntent(context, alertId, listingServerId, notificationTransferObject)
    };

    abstract fun createPendingIntent(
        context: Context,
        alertId: String,
        listingServerId: String,
        notificationTransferObject: NotificationTransferObject?
    ): PendingIntent

    fun getIcon() = icon

    fun getTitleResourceId() = titleResourceId

    companion object {
        /** The save action is offered while the offer still has to be saved. */
        fun from(shouldRequestForm: Boolean) = if (shouldRequestForm) SAVE else REMOVE
    }
}
