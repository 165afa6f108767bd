/*
 * Relays favourite save and remove taps from a notification to
 * SCUpdateFavouriteFromNotificationService while holding a wake lock. PendingIntentFactory builds
 * broadcast PendingIntents that carry the action, alert id, listing server id and notification
 * transfer object. onReceive then re-targets that same intent to the service, which reads the
 * extras and releases the wake lock when it finishes.
 */
package com.stepstone.base.util.fcm.singleoffer;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import timber.log.Timber;

import app.notification2.NotificationTransferObject;

public class SCUpdateFavouriteFromNotificationBroadcastReceiver extends WakefulBroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
        Timber.d("Broadcast received with intent: %s, thread: %s", intent, Thread.currentThread().toString());
        // setComponent changes the received intent in place and returns it, so the action and all
        // extras reach the service unchanged.
        Intent favouritesIntent = intent.setComponent(new ComponentName(context.getPackageName(), SCUpdateFavouriteFromNotificationService.class.getName()));
        // The wake lock taken here stays held until the service calls completeWakefulIntent with
        // this same intent.
        WakefulBroadcastReceiver.startWakefulService(context, favouritesIntent);
	}

    public static class PendingIntentFactory {
        public static PendingIntent saveFavouriteIntent(Context context, String alertId, String listingServerId, NotificationTransferObject notificationTransferObject) {
            return buildIntent(context, "com.stepstone.base.FAVOURITE_SAVE", alertId, listingServerId, notificationTransferObject);
        }

        public static PendingIntent removeFavouriteIntent(Context context, String alertId, String listingServerId, NotificationTransferObject notificationTransferObject) {
            return buildIntent(context, "com.stepstone.base.FAVOURITE_REMOVE", alertId, listingServerId, notificationTransferObject);
        }

        private static PendingIntent buildIntent(Context context, String action, String alertId, String listingServerId, NotificationTransferObject notificationTransferObject) {
            Intent intent = new Intent(context, SCUpdateFavouriteFromNotificationBroadcastReceiver.class);
            intent.setAction(action);
            intent.putExtra("alertId", alertId);
            intent.putExtra("listingServerId", listingServerId);
            intent.putExtra("notificationTransferObject", notificationTransferObject);
            // The request code comes from alertId, and save and remove use different actions, so
            // each alert gets one save PendingIntent and one remove PendingIntent. Building
            // another one for the same alert and action cancels the old PendingIntent and replaces
            // its extras.
            return PendingIntent.getBroadcast(context, alertId.hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        }

    }

}
