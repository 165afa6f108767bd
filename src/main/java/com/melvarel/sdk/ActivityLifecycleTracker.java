package com.melvarel.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.plotprojects.retail.android.Plot;

/**
 * Counts started-but-not-stopped activities so the SDK can tell foreground from background, and
 * keeps the most recently started one for in-app display.
 */
class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks{

	/**
	 * Rises in onActivityStarted and falls in onActivityStopped; zero means no activity of the app
	 * is visible.
	 */
	int activityCount;
	Activity currentActivity;

	private InAppContentFetcher geolocationManager = null;
	private InAppMessageHandler initManager = null;
	private StorageHelper preferences = null;
	private EventDispatcher eventSender = null;

	/**
	 * Makes the Google Play Services available on the phone if needed.
	 * This is called each time the user goes to an Activity
	 */
	void checkPlayServices(final Activity activity) {
		// When Huawei push is in use, Google Play Services is not required, so no resolution is
		// attempted.
		if (!AccountRepository.useHuaweiPush) {
			// This code block will execute "checkPlayServices" only if there is no activity restriction on the SDK or if the
			// current activity is the one that's authorized by the developer (setCustomActivity)
			if(AccountRepository.customActivityClass == null || AccountRepository.customActivityClass.isInstance(activity)){
				// Both listeners only log; a cancelled or failed resolution does not block the
				// activity.
				final GoogleApiAvailability apiAvailability = getApiAvailability();
				apiAvailability.makeGooglePlayServicesAvailable(activity)
						.addOnCanceledListener(new OnCanceledListener() {
							@Override
							public void onCanceled() {
								Logger.debug("SM_SDK", "Google Play Services problem resolution dialog was cancelled");
							}
						})
						.addOnFailureListener(new OnFailureListener() {
							@Override
							public void onFailure(Exception e) {
								Logger.debug("SM_SDK", "Google Play Services problem resolution failed");
							}

						});
			}
		}
	}

	/**
	 * Created lazily on first use and then reused for the life of this tracker.
	 */
	InAppContentFetcher getGeolocationManager() {
		if(geolocationManager == null) {
			geolocationManager = new InAppContentFetcher();
		}
		return geolocationManager;
	}

	InAppMessageHandler getInitManager() {
		if(initManager == null) {
			initManager = new InAppMessageHandler();
		}
		return initManager;
	}

	StorageHelper getPreferences () {
		if(preferences == null){
			preferences = new StorageHelper();
		}
		return preferences;
	}

	EventDispatcher getEventSender() {
		if(eventSender == null) {
			eventSender = new EventDispatcher();
		}
		return eventSender;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		checkPlayServices(activity);
	}

	@Override
	public void onActivityDestroyed(Activity activity) { 	}

	@Override
	public void onActivityPaused(Activity activity) { }

	@Override
	public void onActivityResumed(Activity activity) {
		checkPlayServices(activity);
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {

		// The application context is taken so that the loaders below do not hold on to the
		// activity.
		Context context = activity.getApplicationContext();
		currentActivity = activity;

		// A non-success code recorded elsewhere is turned into an error dialog the first time a
		// permitted activity starts.
		if(AccountRepository.playServicesErrorCode != ConnectionResult.SUCCESS){
			// This code block will show the error dialog only if there is no activity restriction on the SDK or if the
			// current activity is the one that's authorized by the developer (setCustomActivity)
			if(AccountRepository.customActivityClass == null || AccountRepository.customActivityClass.isInstance(activity)){
				final GoogleApiAvailability apiAvailability = getApiAvailability();
				// The request code is 0; this class does not handle a result for it.
				Dialog dialog = apiAvailability.getErrorDialog(activity, AccountRepository.playServicesErrorCode, 0);
				if(dialog != null) {
					dialog.show();
				}
				// Reset even when no dialog could be built, so the error is reported only once.
				AccountRepository.playServicesErrorCode = ConnectionResult.SUCCESS;
			}
		}

		// Only the first start out of the background (count still 0) triggers content loading and
		// message fetching; moving between activities does not.
		if (activityCount == 0) {
			getGeolocationManager().loadContent(context);

			getInitManager().fetchMessages(context);
		}

		// Initialisation runs at most once, because plotProjectsEnabled is set true after a
		// successful init.
		if(AccountRepository.geolocationEnabled && !AccountRepository.plotProjectsEnabled) {
			try {
				// Check that the PlotProjects API is available (requires PlotProjects Gradle dependency)
				Class.forName("com.plotprojects.retail.android.Plot");

				// Reached only if the class lookup succeeded; otherwise the ClassNotFoundException
				// branch logs a hint about the missing dependency.
				Plot.init(activity);

				// Saving user ID to tracking plots
				StorageHelper storage = getPreferences();
				final String SMUniqueId = storage.getPreference(context, "SMUniqueID");
				if (SMUniqueId != null && !SMUniqueId.equals("")) {
					Plot.setStringSegmentationProperty("MelvarelId", SMUniqueId);
				}

				AccountRepository.plotProjectsEnabled = true;

				// Send a setInfo event to register the location in Melvarel
				String locationEnabled = storage.getPreference(context, "SMLocationEnabled");
				// An empty value means the location state was never recorded; the event is sent
				// once, and the flag is stored first so later starts skip it.
				if (locationEnabled.equals("") && Plot.isEnabled()) {
					storage.savePreference(context, "SMLocationEnabled", "1");
					SetInfoEvent event = new SetInfoEvent();
					getEventSender().sendNewEvent(context, event);
				}
			} catch (ClassNotFoundException e) {
				Logger.debug("SM_SDK", "WARNING: The SDK tried to initialise the geolocation but it cannot find the necessary API. Are you missing a dependency to plot-android from PlotProjects? (cf. document 'Using the SDK')");
			} catch (Exception e) {
				Logger.error("SM_SDK", "An error occured when trying to initialize PlotProjects.", e);
			}
		}

		// Incremented last so the count==0 check above still sees the pre-start state.
		activityCount++;
	}

	@Override
	public void onActivityStopped(Activity activity) {
		// currentActivity is cleared only if the stopped one is still the current one; a newer
		// activity may already have started before this stop.
		activityCount--;
		if (currentActivity == activity) {
			currentActivity = null;
		}
	}

	Activity getCurrentActivity() {
		return currentActivity;
	}

	GoogleApiAvailability getApiAvailability () {
		return GoogleApiAvailability.getInstance();
	}

	/**
	 * True before any activity has started and after all have stopped.
	 */
	boolean isInBackground() {
		return activityCount == 0;
	}
}
