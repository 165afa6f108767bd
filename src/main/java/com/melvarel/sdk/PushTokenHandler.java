/*
 * Records a new push token, keeps track of whether it reached the platform, and announces it.
 * registerToken updates AccountRepository.registrationId and sends a SetInfoEvent whose callback
 * sets SMTokenSent, then calls onTokenReceived, which broadcasts the token and posts it to the
 * session tracker's text queue. The static registeringToken flag stops a second registration from
 * starting while one is in progress.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;

class PushTokenHandler {

	void onTokenReceived(Context context, String token) {
		Intent intent = createIntent();
		intent.setAction("SMReceivedGCMToken");
		intent.putExtra("SMDataGCMToken", token);
		Logger.info("SM_SDK", "Sending broadcast SMReceivedGCMToken");
		BroadcastSender.sendLocalBroadcast(context, intent);
		getSdkConfig().getSessionTracker().getTextQueue().postValue(token);
	}

	void registerToken(final Context context, final String token) {
		String notificationEnabled;
		String pushTokenFromSharedPreferences;

		final StorageHelper preferences = createPreferences();

		notificationEnabled = preferences.getPreference(context, "NotificationEnabled");

		// Keep the previous registration id to compare it with the new one
		pushTokenFromSharedPreferences = AccountRepository.registrationId;
		AccountRepository.registrationId = token;

		// NotificationEnabled is written only while empty: true if events are enabled, otherwise
		// false; an existing value is left alone.
		if (notificationEnabled.equals("") && AccountRepository.eventsEnabled) {
			preferences.savePreference(context, "NotificationEnabled", "true");
		} else if (notificationEnabled.equals("")) {
			// The events were disabled first - no need to send it at this point
			preferences.savePreference(context, "NotificationEnabled", "false");
		}

		if (!AccountRepository.registeringToken) {
			AccountRepository.registeringToken = true;

			// Nothing is resent when the token equals the previous in-memory one and the last send
			// succeeded; the flag is released at once.
			if (pushTokenFromSharedPreferences != null && pushTokenFromSharedPreferences.equals(token) && preferences.getPreference(context, "SMTokenSent").equals("true")) {
				Logger.info("SM_SDK", "The token didn't change. Current value is " + token);
				AccountRepository.registeringToken = false;
			}
			else {

				final Message message = new SetInfoEvent();

				preferences.savePreference(context, "RegistrationID", token);
				// A failed send leaves this false, so a later registration of the same token sends
				// it again.
				preferences.savePreference(context, "SMTokenSent", "false"); // We assume this here

				message.Callback = new SendCallback(){
					@Override
					public void onFailure(int ex, Exception e) {
						Logger.error("SM_SDK", "Token could not be sent to the platform", e);
						AccountRepository.registeringToken = false;
					}

					@Override
					public void onSuccess(String result) {
						Logger.info("SM_SDK", "Token correctly sent to the platform");
						preferences.savePreference(context, "SMTokenSent", "true");
						AccountRepository.registeringToken = false;
					}
				};

				getEventSender().sendNewEvent(context, message);

				// Listeners are told about the token at once, without waiting for the send's
				// callback.
				onTokenReceived(context, token);
			}
		}
		else{
			Logger.info("SM_SDK", "The new token is already being managed");
		}
	}

	Intent createIntent() {
		return new Intent();
	}

	AccountRepository getSdkConfig (){
		return AccountRepository.getInstance();
	}

	StorageHelper createPreferences() {
		return new StorageHelper();
	}

	EventDispatcher getEventSender() {
		return new EventDispatcher();
	}
}
