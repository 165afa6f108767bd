/*
 * Turns a NotificationData into a shown notification. buildNotification picks the builder and
 * channel and fills in icons, text, accent color, light, vibration and sound settings for older
 * systems, up to three action buttons and the tap intent built by createPendingIntent. It then
 * shows the notification at once through displayNotification or, for media type "3", returns a
 * callback that shows it after the image download ends. createChannel separately creates or
 * updates the channel for Android 8 and later from the AccountRepository settings, and object
 * creation goes through small package-private factory methods.
 */
package com.melvarel.sdk;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.work.ListenableWorker;

/**
 * @hide
 */
class NotificationBuilder {

    /**
     * Used only when buildNotification gets a non-null customChannelId; both entry points pass
     * null, so notifications are built on "SMChannel001".
     */
    final String channelId = "SMChannel002";
    private NotificationCompat.Builder builder;

    /**
     * Returns the image callback when the display waits on a download, otherwise null, whether the
     * notification was shown or building failed. The completer is completed only inside that image
     * callback.
     */
    private BitmapCallback buildNotification(final Context context, final NotificationData message, Bundle data, String customChannelId, final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        final AccountRepository sdk = getSdk();
        final Bitmap largeIcon = sdk.getLargeIcon();
        // Hash of the message id, used as the tap intent's request code and in the log; the posted
        // notification itself is keyed by message.id.
        final int notificationId = message.id.hashCode();
        final int accentColor = sdk.getColorResId();
        BitmapCallback afterDownload = null;

        try {
            // Probes for the (Context, String) constructor; if it is missing, the
            // NoSuchMethodException leads to the constructor without a channel.
            NotificationCompat.Builder.class.getConstructor(Context.class, String.class);
            if (customChannelId != null)
                builder = new NotificationCompat.Builder(context, channelId);
            else
                builder = new NotificationCompat.Builder(context, "SMChannel001");
        } catch (Exception ex) {
            // Fall back to the constructor without a channel id
            try {
                builder = new NotificationCompat.Builder(context);
            } catch (Exception fallbackEx) {
                Logger.error("SM_SDK", "An error occurred while creating the notification", fallbackEx);
                return null;
            }
        }

        try {
            builder.setSmallIcon(sdk.getSmallIconResId());

            if (largeIcon != null)
                builder.setLargeIcon(largeIcon);

            builder.setContentTitle(message.notificationTitle);

            // Big text style lets the full body show when expanded; the picture style replaces it
            // if an image arrives.
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message.notificationBody));
            builder.setContentText(message.notificationBody);
            if (accentColor != 0)
                builder.setColor(accentColor);

            // Before API 26 there are no channels, so lights, vibration and sound are set on each
            // notification; on 26 and later the channel from createChannel carries them.
            if (customChannelId == null && AutoCompleteIntentFactory.getSdkVersion() < 26) {
                builder.setLights(Color.GREEN, 1000, 500);
                builder.setVibrate(new long[]{0, 250});
                // A non-empty sound value only switches on the default sound; the value itself is
                // not used.
                if (message.sound != null && !message.sound.equals(""))
                    builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
            }

            ActionButton[] notificationButtons = message.notificationButtons;
            if (notificationButtons != null) {
                int count = 0;
                for (final ActionButton button : notificationButtons) {
                    // At most three buttons are added and any further ones are ignored. Each uses
                    // its id's hash as request code, keeping its PendingIntent apart from the tap
                    // intent unless the hashes collide.
                    if (count >= 3) break;
                    builder.addAction(0, button.label,
                            createPendingIntent(context, true, button.id.hashCode(), button, message, data));
                    count++;
                }
            }

            builder.setContentIntent(createPendingIntent(context, false, notificationId, message.mainAction, message, data));

            builder.setAutoCancel(true);

            if (message.mediaUrl != null
                    && !message.mediaUrl.equals("")) {
                // Only "3" starts an image download; "video" and "sound" do nothing, and the match
                // is on the lowercased type.
                switch (message.mediaType.toLowerCase()) {
                    case "3":
                        // On a non-null bitmap, switches to the big picture style, using the
                        // picture as image and large icon and the configured icon when expanded,
                        // then shows the notification; a null bitmap shows nothing. The completer
                        // reports success in both cases.
                        afterDownload = new BitmapCallback() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap) {
                                Logger.info("SM_SDK", "onAfterDownload...");
                                if (bitmap != null) {
                                    Logger.info("SM_SDK", "Image downloaded correctly");
                                    NotificationCompat.BigPictureStyle style = newNotificationBuilder();
                                    style.bigPicture(bitmap);
                                    style.bigLargeIcon(largeIcon);
                                    builder.setLargeIcon(bitmap);
                                    builder.setStyle(style);
                                    displayNotification(context, builder, message.id, notificationId);
                                }
                                if (completer != null)
                                    completer.set(ListenableWorker.Result.success());
                            }
                        };
                        // If starting the task throws, it is only logged; afterDownload is already
                        // set, so nothing is displayed afterwards either.
                        try {
                            newImageTask(afterDownload).execute(message.mediaUrl);
                        } catch (Exception ex) {
                            Logger.error("SM_SDK", "An error occurred while creating the notification", ex);
                        }
                        break;
                    case "video":
                        break;
                    case "sound":
                        break;
                }
            }
        } catch (Exception ex) {
            Logger.error("SM_SDK", "An error occurred while creating the notification", ex);
            return null;
        }

        // Returning here keeps the image path from showing the notification twice; the callback
        // shows it when the download ends.
        if (afterDownload != null)
            return afterDownload;

        try {
            displayNotification(context, builder, message.id, notificationId);
        } catch (Exception ex) {
            Logger.error("SM_SDK", "An error occurred while creating the notification", ex);
        }

        return null;
    }

    /**
     * Posts with the message id as tag and 0 as numeric id, so a later notification for the same
     * message id replaces the earlier one; notificationId only appears in the log.
     */
    void displayNotification(Context context, NotificationCompat.Builder notificationBuilder, String id, int notificationId) {
        try {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            Notification notif = notificationBuilder.build();
            notif.flags |= Notification.FLAG_AUTO_CANCEL;
            Logger.debug("SM_SDK", "Displaying the notification " + notificationId);
            manager.notify(id, 0, notif);

        } catch (Exception ex) {
            Logger.error("SM_SDK", "Error while trying to display the notification", ex);
        }
    }

    @TargetApi(26)
    void createChannel(Context context) {
        // Runs only on API 26 or later and only if NotificationChannel loads. A missing channel is
        // created with the configured name or "SMDefaultChannel", default importance, a green
        // light and a 0/250 ms vibration; an existing one is updated.
        if (AutoCompleteIntentFactory.getSdkVersion() >= 26) {
            boolean nameChanged = false;
            boolean updateChannel = true;
            boolean channelsAvailable = false;
            try {
                Class.forName("android.app.NotificationChannel");
                channelsAvailable = true;
            } catch (Exception ex) {
                // NotificationChannel is not available
            }
            if (channelsAvailable) {
                NotificationManagerCompat manager = NotificationManagerCompat.from(context);
                String configuredId = AccountRepository.notificationChannelId;
                // The lookup and the new channel below both fall back to "SMChannel001" when no
                // id is configured.
                NotificationChannel channel = manager.getNotificationChannel(configuredId == null ? "SMChannel001" : configuredId);
                String defaultName = "SMDefaultChannel";
                if (channel == null) {
                    String configuredName = AccountRepository.notificationChannelName;
                    NotificationChannel newChannel = new NotificationChannel(configuredId == null ? "SMChannel001" : configuredId,
                            configuredName != null && !"".equals(configuredName) ? AccountRepository.notificationChannelName : defaultName,
                            NotificationManager.IMPORTANCE_DEFAULT);
                    newChannel.enableLights(true);
                    newChannel.setLightColor(Color.GREEN);
                    newChannel.enableVibration(true);
                    newChannel.setVibrationPattern(new long[]{0, 250});
                    newChannel.setDescription(AccountRepository.notificationChannelDescription);
                    manager.createNotificationChannel(newChannel);
                } else {
                    String currentName = channel.getName() != null ? channel.getName().toString() : "";
                    String currentDescription = channel.getDescription();
                    String configuredName = AccountRepository.notificationChannelName;
                    // Renames only when the configured name is non-empty, is not
                    // "SMDefaultChannel" and differs from the current name.
                    if (configuredName != null && !"".equals(configuredName)
                            && !"SMDefaultChannel".equals(AccountRepository.notificationChannelName)
                            && !currentName.equals(AccountRepository.notificationChannelName)) {
                        channel.setName(AccountRepository.notificationChannelName);
                        nameChanged = true;
                    }
                    String configuredDescription = AccountRepository.notificationChannelDescription;
                    if (configuredDescription != null && !"".equals(configuredDescription)
                            && (currentDescription == null || !currentDescription.equals(AccountRepository.notificationChannelDescription))) {
                        channel.setDescription(AccountRepository.notificationChannelDescription);
                    } else {
                        // Without a description change, the channel is registered again only if
                        // the name changed, so the same name and description mean no call at all.
                        // Registering an existing channel again updates its name and description.
                        updateChannel = nameChanged;
                    }
                    if (updateChannel) {
                        manager.createNotificationChannel(channel);
                    }
                }
            }
        }
    }

    @TargetApi(26)
    void ensureChannel() {
        // Empty by default
    }

    PendingIntent createPendingIntent(Context ctx, boolean isButton, int id, ActionButton btn, NotificationData message, Bundle data) {
        Intent i = newIntent();

        // Action 13 opens btn.value as a URI with ACTION_VIEW; any other action targets the
        // configured notification activity.
        if (btn != null && btn.action == 13) {
            i.setAction(Intent.ACTION_VIEW);
            i.setData(Uri.parse(btn.value));
        } else {
            i.setClass(ctx, AccountRepository.notificationActivityClass);
        }
        if (isButton && btn != null) i.putExtra("buttonId", btn.id);
        // True for the tap intent when displayType is null, and for any intent when displayType is
        // ShowDialog; a button on a message whose displayType is null gets false.
        i.putExtra("DisplayMessage", (!isButton && message.displayType == null) || message.displayType == NotificationData.DisplayMode.ShowDialog);
        i.putExtra("NotificationId", message.id);
        // Added last, so keys in data with the same names overwrite buttonId, DisplayMessage and
        // NotificationId.
        i.putExtras(data);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pending;
        // From the background the intent is wrapped with its parent stack, so Back leads to the
        // parent activity; in the foreground the activity is launched alone. FLAG_ONE_SHOT lets
        // each PendingIntent fire once, and FLAG_IMMUTABLE keeps its intent from being filled in
        // by others.
        if (getSdk().getLifecycleCallbacks().isInBackground()) {
            TaskStackBuilder compat = getCompat(ctx);
            compat.addNextIntentWithParentStack(i);
            pending = compat.getPendingIntent(id, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pending = PendingIntent.getActivity(ctx, id, i, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }
        return pending;
    }

    /**
     * Passes the completer through; only the image callback completes it, so when null comes back
     * nothing here completes it.
     */
    BitmapCallback buildNotificationAsync(Context context, NotificationData message, Bundle data, CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        return buildNotification(context, message, data, null, completer);
    }


    /**
     * Variant with no completer that does not wait; any returned callback is discarded.
     */
    void showNotification(final Context context, final NotificationData message, Bundle data) {
        buildNotification(context, message, data, null, null);
    }

    NotificationCompat.BigPictureStyle newNotificationBuilder() {
        return new NotificationCompat.BigPictureStyle();
    }

    // Remaining helper factories...
    BitmapLoadTask newImageTask(BitmapCallback cb) {
        return new BitmapLoadTask(cb);
    }

    Intent newIntent() {
        return new Intent();
    }

    /**
     * Looked up on every call instead of being cached.
     */
    AccountRepository getSdk() {
        return AccountRepository.getInstance();
    }

    TaskStackBuilder getCompat(Context ctx) {
        return TaskStackBuilder.create(ctx);
    }
}
