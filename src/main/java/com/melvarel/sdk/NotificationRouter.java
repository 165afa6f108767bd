/*
 * Takes an incoming push Intent and reports a receipt event for any push with a non-empty id. It
 * then decides whether to show the push, and if so, how. onIntentReceived wraps the extras in
 * NotificationData and hands them to handlePush. handlePush either routes the push straight to
 * routePush (in-app view or system notification), queues a WorkManager job for pushes with media
 * or encryption, or shows a notification directly. storeAndBroadcast saves each displayable push
 * and may copy it into the in-app cache. The small create and get helpers at the end supply every
 * collaborator, so a subclass can override them to substitute its own.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;

import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

/**
 * Decides what to do when a push notification is arriving. Is checks wether the
 * app is open or background and sends the notification to the appropriate
 * handler, notification or in-app.
 */
class NotificationRouter {

    /**
     * An Intent with no extras yields a null payloadData, which handlePush rejects at its id
     * check.
     */
    void onIntentReceived(Intent intent, Context context) {
        Bundle data = intent.getExtras();
        NotificationData payloadData = null;
        if(data != null){
            payloadData = new NotificationData(data);
        }
        handlePush(payloadData, context, data);
    }

	/**
	 * Handles a push notification as it is received .
	 *
	 * @param payloadData
	 *            of the push.
	 * @param context
	 *            of the application.
	 * @param data
	 *            of the push payload.
	 */
	void handlePush(NotificationData payloadData, final Context context, final Bundle data) {
		Logger.info("SM_SDK", "Push about to be treated");

		// The foreground state and the event store are taken before the payload is checked, so
		// they are fetched even for pushes that are rejected.
		boolean isAppInForeground = isAppInForeground();
		EventDispatcher push = createPushStore();

		if (payloadData == null  || payloadData.id == null || payloadData.id.equals("")) {
			Logger.debug("SM_SDK", "Not the payload of a Melvarel push, nothing is done.");
			return;
		}

		// The receipt event goes out before any display check, so hidden pushes and pushes
		// arriving while notifications are disabled are still reported.
		push.sendNewEvent(context, createPushData(payloadData.id, payloadData.logicalType, payloadData.data));

		if (payloadData.displayType != NotificationData.DisplayMode.Hidden
				&& payloadData.type != DisplayType.Hidden
				&& payloadData.type != DisplayType.Undefined	// Undefined types are not displayed
				&& getSdk().isNotificationEnabled()) {
			// An encrypted push is not saved here. On the direct path it is saved in onSuccess
			// below, once the bundle has been re-parsed; on the worker path only the
			// NeedsDecryption flag is passed on.
			if(!payloadData.needsDecryption) {
				storeAndBroadcast(context, payloadData);
			}

			// This path is taken only when all of these hold: the app is in the background, the
			// display mode is not NotificationOnly, the SDK mode is Automatic, and the push has no
			// main action, no buttons and no media. For example, a plain text push arriving in the
			// background with Automatic mode goes to routePush, while the same push with a media
			// URL falls to the else-if below.
			if (!isAppInForeground && payloadData.displayType != NotificationData.DisplayMode.NotificationOnly
					&& AccountRepository.notificationMode == DisplayMode.Automatic
					&& (payloadData.mainAction == null || payloadData.mainAction.action == 0)
					&&  (payloadData.notificationButtons == null || payloadData.notificationButtons.length <= 0)
					&& (payloadData.mediaUrl == null || payloadData.mediaUrl.equals(""))) {
				if(!payloadData.needsDecryption) {
					routePush(context, payloadData, data);
				} else {
					Logger.info("SM_SDK", "The message needs decrypting");
					getSdk().fetchSecurityKey(new SendCallback(){

						@Override
						public void onSuccess(String result) {
							// The NotificationData is rebuilt from the original bundle after the
							// key fetch succeeds. If the fetch fails, the push is only logged,
							// never saved or shown.
							NotificationData decrypted = new NotificationData(data);
							storeAndBroadcast(context, decrypted);
							routePush(context, decrypted, data);
						}
						@Override
						public void onFailure(int error_code, Exception exception) {
							Logger.error("SM_SDK","Error while retrieving the security key", exception);
						}
					});
				}
			} else if ((isAppInForeground || AccountRepository.notificationMode != DisplayMode.None)) {
				// Pushes with media or encryption are handed to a worker that needs a connected
				// network. Naming the work by push id with APPEND queues a repeat delivery behind
				// the first job instead of replacing it. Any exception here is only logged, and no
				// notification is shown.
				if ((payloadData.mediaUrl != null && !payloadData.mediaUrl.equals("")) || payloadData.needsDecryption) {
					try {
						Logger.debug("SM_SDK", "Schedule a worker to create the notification");
						androidx.work.WorkRequest.Builder notificationBuilder = createWorkRequestBuilder();
						androidx.work.Constraints.Builder constraintBuilder = createConstraintsBuilder();
						androidx.work.Data.Builder workData = NotificationData.fromBundle(data);
						workData.putBoolean("NeedsDecryption", payloadData.needsDecryption);
						constraintBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
						androidx.work.Constraints constraints = constraintBuilder.build();
						notificationBuilder.setInputData(workData.build());
						notificationBuilder.setConstraints(constraints);
						notificationBuilder.setInitialDelay(0, TimeUnit.MILLISECONDS);
						notificationBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 3000, TimeUnit.MILLISECONDS);
						androidx.work.WorkManager notificationWorkManager = getWorkManager(context);
						notificationWorkManager.enqueueUniqueWork(payloadData.id, androidx.work.ExistingWorkPolicy.APPEND, (androidx.work.OneTimeWorkRequest) notificationBuilder.build());
					} catch (Exception exception) {
						Logger.info("SM_SDK", exception.getMessage());
					}
				} else {
					createNotificationHandler().showNotification(context, payloadData, data);
				}
			}
		}
	}

	/**
	 * Every push reaching this method is saved. On SDK levels below O, the
	 * SMReceivedRemoteNotification broadcast is also sent, limited to the app's own package
	 * category. The push is copied into the in-app cache only when it is not NotificationOnly and
	 * notificationChannelEnabled is set.
	 */
	void storeAndBroadcast(Context context, NotificationData data) {
		getSdk().getPushManager().saveNotifications(context, data);

		if(AutoCompleteIntentFactory.getSdkVersion() <  Build.VERSION_CODES.O){
			Intent receivedIntent = createIntent("SMReceivedRemoteNotification");
			receivedIntent.putExtra("id", data.id);
			receivedIntent.putExtra("title", data.notificationTitle);
			receivedIntent.addCategory(context.getPackageName());
			Logger.info("SM_SDK", "Sending broadcast SMReceivedRemoteNotification");
			context.sendBroadcast(receivedIntent);
		}
		if (data.displayType != NotificationData.DisplayMode.NotificationOnly && AccountRepository.notificationChannelEnabled) {
			CachedInAppMessage inAppFromPush = new CachedInAppMessage(data);
			Logger.info("SM_SDK", "In-app message from push notification copied to In-app message cache");
			getSdk().getPushManager().addInAppMessage(context, inAppFromPush);
		}
	}

	/**
	 * Determines wether the push notification will be treated through the in-app
	 * or notification handler.
	 * @param payloadData of the push event
	 * @param context of the application
	 * @param data the Bundle of the push
	 */
	void routePush(Context context, NotificationData payloadData, Bundle data) {
		// An Activity context is used as it is; otherwise the lifecycle callbacks supply the
		// current activity. With no activity, the push becomes a system notification.
		Activity currentActivity = null;
		if(context instanceof Activity){
			currentActivity = (Activity) context;
		}else{
			Logger.debug("SM_SDK", "Retrieving current activity from ApplicationStateHandler");
			currentActivity = getSdk().getLifecycleCallbacks().getCurrentActivity();
		}

		if (currentActivity != null) {
			InAppHandler inAppHandler = createInAppHandler();
			inAppHandler.showNotification(currentActivity, payloadData);
		} else {
			NotificationBuilder notificationHandler = createNotificationHandler();
			notificationHandler.showNotification(context, payloadData, data);
		}
	}

	InAppHandler createInAppHandler(){
		return new InAppHandler();
	}

	NotificationBuilder createNotificationHandler(){
		return new NotificationBuilder();
	}

	AccountRepository getSdk() {
		return AccountRepository.getInstance();
	}

	Intent createIntent(String intentName){
		return new Intent(intentName);
	}

	androidx.work.Constraints.Builder createConstraintsBuilder(){
		return new androidx.work.Constraints.Builder();
	}

	androidx.work.OneTimeWorkRequest.Builder createWorkRequestBuilder(){
		return new androidx.work.OneTimeWorkRequest.Builder(SMNotificationListenableWorker.class);
	}

	androidx.work.WorkManager getWorkManager(Context context) {
		return androidx.work.WorkManager.getInstance(context.getApplicationContext());
	}

	EventDispatcher createPushStore(){
		return new EventDispatcher();
	}

	boolean isAppInForeground(){
		return !getSdk().getLifecycleCallbacks().isInBackground();
	}

	PushReceivedEvent createPushData(String pushId, BaseMessage.MessageType logicalType, Hashtable<String, String> data){
		return new PushReceivedEvent(pushId, logicalType, data);
	}
}
