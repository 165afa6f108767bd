/*
 * Holds the SDK's configuration in static fields and its runtime helpers on one shared instance,
 * and drives startup. start2 merges an SdkConfig into the statics and checks that the application,
 * URL, client id and private key are present. It then loads caches, retries failed events and
 * compares device info with the values stored in preferences to decide which SetInfo event to
 * send. Finally it fetches a push token from Huawei Mobile Services or Firebase, depending on
 * which services the device has. The first SetInfo reply carries an id that onSetInfoSuccess
 * stores before loading content and messages, while processNotificationIntent turns a tapped
 * notification's extras into an in-app display, button handling and events.
 */
package com.melvarel.sdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.agconnect.AGConnectOptions;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;
import com.plotprojects.retail.android.Plot;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Class that holds the entire state of the SDK.
 */
public class AccountRepository {

	@Deprecated
	public static boolean deprecatedFlagA = false;
	@Deprecated
	public static boolean deprecatedFlagB = false;
	static String senderId = "";
	/**
	 * Static, so a value assigned before start2 wins: start2 copies the matching SdkConfig value
	 * only while the web service URL, client id or private key is still null or empty.
	 */
	static String privateKey = "";
	static String clientId = "";
	/**
	 * Filled by fetchSecurityKey from the server reply, and set to an empty string when that reply
	 * cannot be parsed.
	 */
	static String encryptionKey = "";
	/**
	 * Marker stored under firstSetInfoKey once the first SetInfo succeeds; start2 compares the
	 * stored preference with the same literal.
	 */
	final String sentValue = "sent";
	static String webServiceUrl = "";
	/**
	 * Replaced by the config's location mode only while it is still Auto or null, so any other
	 * value set earlier is kept.
	 */
	static ClearPeriod sendMode = ClearPeriod.Auto;
	static RefreshInterval inAppRefreshType = RefreshInterval.None;
	static RefreshInterval inAppMessageType = RefreshInterval.None;
	static DisplayMode notificationMode = DisplayMode.Automatic;
	static boolean eventsEnabled = true;
	/**
	 * Becomes true once a SetInfo reply yields an id, and is reloaded from preferences at each
	 * start, so the first SetInfo is sent on every start until one succeeds.
	 */
	static boolean firstSetInfoSent = false;
	static boolean inAppEnabled = false;
	static boolean inAppMessageEnabled = false;
	static boolean geolocationEnabled = false;
	static boolean plotProjectsEnabled = false;
	static boolean pushEnabled = false;
	static boolean tokenFetchDisabled = false;
	static boolean autoTrackingEnabled = false;
	static boolean notificationChannelEnabled = false;
	/**
	 * Connection status code from a repairable failure while installing the security provider on
	 * old Android versions; it stays 0 otherwise.
	 */
	static int playServicesErrorCode = 0;
	static String registrationId = "";
	static boolean registeringToken = false;
	static NavigationResolver userCallback = null;
	/**
	 * Decided once per successful start by isHuaweiOnly, and selects which token fetch start2
	 * runs.
	 */
	static boolean useHuaweiPush = false;
	static String notificationChannelId = "";
	static String notificationChannelName = "";
	static String notificationChannelDescription = "";
	// Deprecated value
	@Deprecated
	public static long timeoutMs = 15000;
	// Deprecated value
	@Deprecated
	public static float delayFactor = 5;
	public static boolean customFlagEnabled = false;
	public static Class<? extends Activity> notificationActivityClass = SMNotificationActivity.class;
	public static Class<? extends Activity> customActivityClass = null;
	/**
	 * Set only below JELLY_BEAN_MR2 by setUserAgent, and left null otherwise.
	 */
	static String userAgent;
	/**
	 * Created when the class loads; getInstance always returns this object, so the instance state
	 * below is shared across the process just like the statics.
	 */
	private static final AccountRepository instance = new AccountRepository();
	EventQueues sessionTracker;
	Application application;
	boolean configured = false;
	/**
	 * Set by start2 only when checkConfiguration passes, and cleared again if any later startup
	 * step throws.
	 */
	boolean started;
	private androidx.core.app.NotificationManagerCompat notificationManager;
	private StorageHelper preferences;
	private ActivityLifecycleTracker lifecycleCallbacks;
	private EventDispatcher eventSender;
	private InAppContentFetcher dataManager;
	private DataCache pushManager;
	int smallIconResId = DrawableIds.ic_stat_name;
	int colorResId;
	int largeIconResId;
	/**
	 * These keys name both the entries of the info map and the preferences they are stored under,
	 * which lets diffInfo compare current values with the last stored ones.
	 */
	final String firstLaunchKey = "FirstLaunch";
	final String sdkVersionKey = "SMSDKVersion";
	final String systemVersionKey = "SMSystemVersion";
	final String countryKey = "SMCountry";
	final String timeZoneKey = "SMTimeZone";
	final String firstSetInfoKey = "SMFirstSetInfoStatus";

	/**
	 * Only the session tracker is created here; the other helpers are built on first use by their
	 * getters.
	 */
	AccountRepository() {
		this.sessionTracker = new EventQueues();
	}

	/**
	 * Registers a successful, non-null Firebase token through a new token registrar; failures and
	 * null results are only logged.
	 */
	private void handleTokenResult(final Context context, com.google.android.gms.tasks.Task task) {
		if (!task.isSuccessful()) {
			Logger.error("SM_SDK", "Token not retrieved", task.getException());
			return;
		}
		String token = (String) task.getResult();
		if (token != null) {
			getTokenRegistrar().registerToken(context, token);
		} else {
			Logger.debug("SM_SDK", "Result of token fetch is null");
		}
	}

	/**
	 * Callback target for the event cache load: the load result is ignored and every failed event
	 * is retried.
	 */
	private static void retryPendingEvents(EventDispatcher messageSender, Application application, Object result) {
		Logger.info("SM_SDK", "...starting SDK => will check and retry sending events");
		messageSender.retryFailedEvents(application);
	}

	/**
	 * Recreates the tracker if it was cleared, so callers never receive null.
	 */
	public EventQueues getSessionTracker() {
		if (this.sessionTracker == null) {
			this.sessionTracker = new EventQueues();
		}

		return this.sessionTracker;
	}

	StorageHelper getPreferences() {
		if (this.preferences == null) {
			this.preferences = new StorageHelper();
		}

		return this.preferences;
	}

	EventDispatcher getEventSender() {
		if (this.eventSender == null) {
			this.eventSender = new EventDispatcher();
		}
		return this.eventSender;
	}

	/**
	 * Checks all four requirements without stopping at the first failure, so every missing value
	 * is logged; any missing one makes start2 skip everything after the check.
	 */
	boolean checkConfiguration() {
		boolean isOk = true;

		if (application == null) {
			isOk = false;
			Logger.debug("SM_SDK", "The instance of Application is missing, the Melvarel Mobile SDK will not start correctly");
		}

		if (webServiceUrl == null || webServiceUrl.equals("")) {
			isOk = false;
			Logger.debug("SM_SDK", "The web service URL is missing, the Melvarel Mobile SDK will not start correctly");
		}

		if (clientId == null || clientId.equals("")) {
			isOk = false;
			Logger.debug("SM_SDK", "The client id is missing, the Melvarel Mobile SDK will not start correctly");
		}

		if (privateKey == null || privateKey.equals("")) {
			isOk = false;
			Logger.debug("SM_SDK", "The private key is missing, the Melvarel Mobile SDK will not start correctly");
		}

		return isOk;
	}

	/**
	 * Returns true only when both flags are on, the Plot class loads and Plot reports itself
	 * enabled; a missing class or any Plot error gives false.
	 */
	public boolean isGeolocationActive() {
		if (geolocationEnabled && plotProjectsEnabled) {
			try {
				Class.forName("com.plotprojects.retail.android.Plot");
				return Plot.isEnabled();
			} catch (ClassNotFoundException expt) {
				Logger.debug("SM_SDK", "WARNING: The SDK tried use geolocation but it cannot find the necessary API. Are you missing a dependency to plot-android from PlotProjects? (cf. document 'Using the SDK')");
			} catch (Exception expt) {
				Logger.error("SM_SDK", "WARNING: an error occured when using the PlotProjects API.", expt);
			}
		}

		return false;
	}

	/**
	 * For a custom user event with data, each value is compared with the one saved under the same
	 * key in the SMEventParams preferences, and the event is dropped when none differ. Example:
	 * with {a=1} saved, an event with {a=1,b=2} saves b and is sent, and repeating it sends
	 * nothing. An empty data map is dropped too, and all other events go straight to the
	 * dispatcher.
	 */
	public void sendEvent(Message message) {
		try {
			if (message.Action == EventType.UserCustomEvent) {
				if (message.Data != null) {
					boolean sameAsLast = true;
					SharedPreferences previousDataPrefs = this.application.getSharedPreferences("SMEventParams", Context.MODE_PRIVATE);
					SharedPreferences.Editor previousDataEditor = previousDataPrefs.edit();

					for (Map.Entry<String, String> dataPair : message.Data.entrySet()) {
						// A key that was never saved compares against an empty string, so an empty
						// value for a new key counts as unchanged.
						if (!dataPair.getValue().equals(previousDataPrefs.getString(dataPair.getKey(), ""))) {
							previousDataEditor.putString(dataPair.getKey(), dataPair.getValue());
							sameAsLast = false;
						}
					}

					if (sameAsLast) {
						Logger.info("SM_SDK", "No value changed since the last time they were sent so this custom event will not be sent");
						return;
					}

					// Applied only after the check, so a dropped event leaves the stored values
					// untouched.
					previousDataEditor.apply();
				}
			}

			getEventSender().sendNewEvent(this.application, message);
		} catch (Exception e) {
			Logger.error("SM_SDK", "An error occurred while sending an event", e);
		}
	}

	/**
	 * Reads the WebView user agent only below JELLY_BEAN_MR2; creating the WebView needs the
	 * application, so it must be set before this runs.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	void setUserAgent() {
		if (AutoCompleteIntentFactory.getSdkVersion() < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			WebView webView = new WebView(this.application);
			userAgent = webView.getSettings().getUserAgentString();
		}
	}

	/**
	 * Result codes 3, 1 and 9 from either availability check count as unavailable, and any
	 * exception, such as a missing Huawei class, counts as unavailable too. Returns true only when
	 * Huawei services are present and Google Play services are not.
	 */
	boolean isHuaweiOnly(Context context) {
		boolean hasHMS = false;
		boolean hasGMS = false;
		try {
			Class.forName("com.huawei.hms.api.ConnectionResult");
			List<Integer> errors = Arrays.asList(3, 1, 9);
			int hmsResultCode = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);
			hasHMS = !errors.contains(hmsResultCode);
		} catch (Exception expt) {
			Logger.debug("SM_SDK", "Huawei HMS not available");
		}

		try {
			List<Integer> errors = Arrays.asList(3, 1, 9);
			int gmsResultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
			hasGMS = !errors.contains(gmsResultCode);
		} catch (Exception expt) {
			Logger.debug("SM_SDK", "Google Play Services not available");
		}

		return hasHMS && !hasGMS;
	}

	/**
	 * Order matters here: config values are merged into the statics, then the application is
	 * stored and lifecycle callbacks are registered, then checkConfiguration decides whether the
	 * rest of startup runs. Any exception anywhere marks the SDK as not started.
	 */
	public void start2(SdkConfig config, Application app) {
		try {
			String falseString = "false";
			Logger.info("SM_SDK", "Starting Melvarel SDK...");
			if (webServiceUrl == null || webServiceUrl.equals("")) {
				if (config.serverUrl.lastIndexOf("/") == config.serverUrl.length() - 1) {
					webServiceUrl = config.serverUrl.substring(0, config.serverUrl.length() - 1);
				} else {
					webServiceUrl = config.serverUrl;
				}
			}
			if (clientId == null || clientId.equals("")) {
				clientId = config.projectId;
			}
			if (privateKey == null || privateKey.equals("")) {
				privateKey = config.accountId;
			}
			if (sendMode == null || sendMode.equals(ClearPeriod.Auto)) {
				sendMode = config.locationMode;
			}
			if (config.fetchFrequency != null) {
				inAppRefreshType = config.fetchFrequency;
			}
			if (config.refreshFrequency != null) {
				inAppMessageType = config.refreshFrequency;
			}
			// Unlike the URL and credentials above, these fields are overwritten from the config
			// on every call, paired exactly as written.
			geolocationEnabled = config.autoRegister;
			pushEnabled = config.enableLocation;
			notificationMode = config.displayMode;
			tokenFetchDisabled = config.enableBeacons;
			autoTrackingEnabled = config.enableMedia;
			eventsEnabled = config.showNotifications;
			notificationChannelEnabled = config.enableAnalytics;
			userCallback = config.extraConfig;
			notificationChannelId = config.defaultChannelId;
			notificationChannelName = config.defaultChannelName;
			notificationChannelDescription = config.defaultChannelDescription;
			// A null app keeps any application set earlier through setApplication.
			if (app != null) {
				this.application = app;
				this.application.registerActivityLifecycleCallbacks(getLifecycleCallbacks());
			}

			if (checkConfiguration()) {
				this.started = true;
				Logger.info("SM_SDK", "Melvarel Mobile SDK started correctly.");
			} else {
				Logger.debug("SM_SDK", "Melvarel Mobile SDK is not correctly started! Please check the documentation or contact the support.");
			}
			if (this.started) {
				useHuaweiPush = isHuaweiOnly(this.application);
				setUserAgent();
				// Below LOLLIPOP the Play services security provider is installed; a repairable
				// failure keeps its status code, other failures are only logged, and startup
				// continues either way.
				if (AutoCompleteIntentFactory.getSdkVersion() < Build.VERSION_CODES.LOLLIPOP) {
					try {
						com.google.android.gms.security.ProviderInstaller.installIfNeeded(application);
					} catch (GooglePlayServicesRepairableException e) {
						AccountRepository.playServicesErrorCode = e.getConnectionStatusCode();
					} catch (GooglePlayServicesNotAvailableException e) {
						Logger.error("SM_SDK", "SecurityException --- Google Play Services not available.", e);
					} catch (Exception e) {
						Logger.error("SM_SDK", "Erro while trying to update the security provider.", e);
					}
				}
				final EventDispatcher messageSender = this.getEventSender();
				StorageHelper storage = getPreferences();
				AccountRepository.registrationId = storage.getPreference(this.application, "RegistrationID");
				// The first SetInfo counts as done only when the stored marker equals sent.
				firstSetInfoSent = storage.getPreference(this.application, this.firstSetInfoKey).equals("sent");
				final Application appInstance = this.application;
				// With pushEnabled, failed events are retried only after the event cache finishes
				// loading; otherwise all caches are loaded and the retry starts right away.
				if (pushEnabled) {
					getPushManager().loadEvents(this.application, result -> retryPendingEvents(messageSender, appInstance, result));
					getPushManager().loadNotifications(this.application, null);
				} else {
					getPushManager().loadAllCaches(this.application);
					Logger.info("SM_SDK", "...starting SDK => will check and retry sending events");
					messageSender.retryFailedEvents(this.application);
				}
				// Current device facts, keyed by their preference keys; FirstLaunch is always
				// false here and is compared with the stored value like the rest.
				HashMap<String, String> infos = new HashMap();
				infos.put(this.firstLaunchKey, "false");
				infos.put(this.sdkVersionKey, this.getSdkVersion());
				infos.put(this.systemVersionKey, this.getSystemVersion());
				infos.put(this.countryKey, this.getDeviceInfo().getLocale(this.application));
				infos.put(this.timeZoneKey, this.getTimeZone().getDisplayName(Locale.ENGLISH));
				boolean hasLocationAuthorized = getPermissionChecker().hasAllPermissions(this.application, new String[]{"android.permission.ACCESS_FINE_LOCATION"});
				infos.put("SMLocationPermission", hasLocationAuthorized ? "true" : falseString);
				boolean hasNotificationAuthorized = getDeviceInfo().areNotificationsEnabled(this.application);
				infos.put("NotificationAllowedByOS", hasNotificationAuthorized ? "true" : falseString);
				// Holds only the entries whose value differs from the stored one, so an unchanged
				// device yields an empty map.
				HashMap<String, String> diff = this.diffInfo(infos);
				// Runs when something changed or the first SetInfo has never succeeded; the diff
				// is saved to preferences first, so the next start compares against these values.
				if (diff.size() > 0 || !firstSetInfoSent) {
					sendSetInfo(diff);
					Logger.info("SM_SDK", "Sending setInfo...");
					if (firstSetInfoSent) {
						// Example: when only the notification permission flipped, the diff is
						// {NotificationAllowedByOS=false}, and the event goes out only if
						// NotificationEnabled is stored as true. Any other change, or several
						// changes, always sends it.
						if (diff.size() != 1 || !diff.containsKey("NotificationAllowedByOS")) {
							messageSender.sendNewEvent(this.application, new SetInfoEvent());
						} else {
							if (storage.getPreference(this.application, "NotificationEnabled").equals("true")) {
								messageSender.sendNewEvent(this.application, new SetInfoEvent());
							}
						}
					} else {
						// Before the first success, the first SetInfo is sent instead, even with
						// an empty diff, and its reply id is stored by onSetInfoSuccess.
						sendFirstSetInfo(null);
					}
				} else {
					Logger.info("SM_SDK", "Infos did not change, setInfo not sent.");
					String token = storage.getPreference(this.application, "RegistrationID");
					Logger.info("SM_SDK", "Currently stored token is: " + token);
				}
				// A token fetch runs on every successful start, whether or not the info changed.
				if (useHuaweiPush) {
					this.fetchHuaweiToken(this.application);
				} else {
					this.fetchFirebaseToken(this.application);
				}

				// A stored true restores the saved refresh type, which must be a valid
				// RefreshInterval name or valueOf throws and the start fails. With nothing stored,
				// a config fetch frequency enables in-app messages; any other stored value does
				// not enable them.
				String inapp = storage.getPreference(this.application, "InAppMessageEnabled");
				if (inapp.equals("true")) {
					inAppMessageEnabled = true;
					inAppRefreshType = RefreshInterval.valueOf(storage.getPreference(this.application, "InAppMessageRefreshType"));
				} else if (inapp.equals("") && config.fetchFrequency != null) {
					inAppMessageEnabled = true;
					inAppRefreshType = config.fetchFrequency;
				}

				if (config.refreshFrequency != null) {
					inAppEnabled = true;
				}

				// Each of these two calls gets its own new NotificationBuilder.
				getLocationManager().createChannel(application);
				getLocationManager().ensureChannel();
			}
		} catch (Exception e) {
			this.started = false;
			Logger.error("SM_SDK", "Melvarel Mobile SDK is not correctly started! Please check the documentation or contact the support.", e);
		}
	}

	/**
	 * Persists each entry under its own key; no event is sent from here, because start2 sends the
	 * events itself.
	 */
	void sendSetInfo(HashMap<String, String> infos) {
		StorageHelper storage = getPreferences();
		for (Map.Entry<String, String> dataPair : infos.entrySet()) {
			storage.savePreference(this.application, dataPair.getKey(), dataPair.getValue());
		}
	}

	/**
	 * An empty id, from a parse failure or a missing Id field, changes nothing, so the first
	 * SetInfo is tried again on a later start. Otherwise the id is saved with the sent marker and
	 * published to the session tracker's string queue. Failed events, content and messages are
	 * then reloaded, and when geolocation is on the id is also given to Plot as a segmentation
	 * property.
	 */
	void onSetInfoSuccess(String resultString) {
		StorageHelper storage = getPreferences();
		String id = this.parseId(resultString);
		if (!id.equals("")) {
			firstSetInfoSent = true;
			storage.savePreference(this.application, "SMUniqueID", id);
			storage.savePreference(this.application, this.firstSetInfoKey, this.sentValue);
			this.getSessionTracker().getStringQueue().postValue(id);
			this.getEventSender().retryFailedEvents(this.application);
			this.getDataManager().loadContent(this.application);
			this.getTrackingHelper().fetchMessages(this.application);
			if (geolocationEnabled && plotProjectsEnabled) {
				try {
					Class.forName("com.plotprojects.retail.android.Plot");
					Plot.setStringSegmentationProperty("MelvarelId", id);
				} catch (ClassNotFoundException expt) {
					Logger.debug("SM_SDK", "WARNING: The SDK tried use geolocation but it cannot find the necessary API. Are you missing a dependency to plot-android from PlotProjects? (cf. document 'Using the SDK')");
				} catch (Exception expt) {
					Logger.error("SM_SDK", "WARNING: an error occured when using the PlotProjects API.", expt);
				}
			}

		}
	}

	/**
	 * Returns true only when the stored NotificationEnabled value is exactly true; any exception
	 * gives false.
	 */
	public boolean isNotificationEnabled() {
		try {
			String isEnabled = this.getPreferences().getPreference(application, "NotificationEnabled");
			return isEnabled.equals("true");
		} catch (Exception e) {
			Logger.error("SM_SDK", "An error occurred while retrieving the notifications status", e);
			return false;
		}
	}

	/**
	 * Acts only on intents that carry a non-empty NotificationId and were not relaunched from
	 * recent history, so reopening the app from recents does not handle the same notification
	 * twice. The notification with that tag and id 0 is dismissed first.
	 */
	public void processNotificationIntent(Intent intent, Context context, InAppMessageCallback onBeforeDisplay) {
		String smMsgId = intent.getStringExtra("NotificationId");
		boolean intentFromHistory = (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
		if (smMsgId != null && !smMsgId.equals("") && !intentFromHistory) {
			this.getNotificationManager().cancel(smMsgId, 0);
			Bundle extras = intent.getExtras();

			try {
				if (extras != null) {
					NotificationData msg = new NotificationData(extras);
					String buttonId = extras.getString("buttonId", "");
					boolean displayMessage = extras.getBoolean("DisplayMessage");
					boolean sendEvent = true;
					// An in-app display happens only for a tap on the body, with no buttonId. The
					// callback may veto it; when the SDK shows the message no content event is
					// sent here, and otherwise one is.
					if (displayMessage && buttonId.equals("")) {
						CachedInAppMessage cachedMessage = new CachedInAppMessage(msg);
						boolean displayNotification = true;
						if (onBeforeDisplay != null) {
							Logger.info("SM_SDK", "In-app message given to the app");
							displayNotification = onBeforeDisplay.onBeforeDisplay(cachedMessage);
						}

						if (displayNotification) {
							sendEvent = false;
							Logger.info("SM_SDK", "In-app message displayed by the SDK");
							// The context must be an Activity; any other context throws here, and
							// the catch logs it and leaves the extras in place.
							getInAppMessageDisplayer().showNotification((Activity) context, msg);
						} else {
							Logger.info("SM_SDK", "In-app message not displayed by the SDK because onBeforeDisplay returned false");
						}
					}

					if (sendEvent) {
						getEventSender().sendNewEvent(this.application, new InAppContentEvent(msg.id, msg.logicalType, msg.data));
					}
					// A button tap looks for the button with the same id: action 13 is reported as
					// a button event and any other action goes to the action handler. Without a
					// button id, the main action is split the same way, and its event has an empty
					// id and label.
					if (!buttonId.equals("") && msg.notificationButtons != null) {
						ActionButton[] actionButtons = msg.notificationButtons;
						int length = actionButtons.length;

						for (int i = 0; i < length; ++i) {
							ActionButton button = actionButtons[i];
							if (button.id.equals(buttonId)) {
								if (button.action == 13) {
									ButtonEvent event = new ButtonEvent(buttonId, button.label, msg.id, BaseMessage.MessageType.push, msg.data, button.data);
									this.getEventSender().sendNewEvent(this.application, event);
								} else {
									this.getNotificationActionHandler().handleButtonClick(context, button, msg);
								}
								break;
							}
						}
					} else if (msg.mainAction != null && msg.mainAction.action != 13) {
						this.getNotificationActionHandler().handleButtonClick(context, msg.mainAction, msg);
					} else if (msg.mainAction != null) {
						ButtonEvent event = new ButtonEvent("", "", msg.id, BaseMessage.MessageType.push, msg.data, null);
						this.getEventSender().sendNewEvent(this.application, event);
					}
				}

				// Clear the extras so the same message is not handled again for this intent
				intent.replaceExtras((Bundle) null);
			} catch (Exception e) {
				Logger.error("SM_SDK", "An error occurred while trying to display a message", e);
			}
		}
	}

	/**
	 * Compares each value with the preference stored under the same key and keeps only the ones
	 * that differ. For example, stored SMCountry=FR against a current FR is dropped, while a
	 * changed time zone name is kept.
	 */
	HashMap<String, String> diffInfo(HashMap<String, String> infos) {
		HashMap<String, String> diff = new HashMap();
		StorageHelper storage = getPreferences();
		for (Map.Entry<String, String> dataPair : infos.entrySet()) {
			String key = dataPair.getKey();
			String sentInfo = storage.getPreference(this.application, key);
			if (!dataPair.getValue().equals(sentInfo)) {
				diff.put(key, dataPair.getValue());
			}
		}

		return diff;
	}

	/**
	 * The callback may be null. On success the reply first goes to onSetInfoSuccess, and the
	 * callback then receives an empty string rather than the reply; failures are only forwarded.
	 */
	void sendFirstSetInfo(final SendCallback callback) {
		Logger.debug("SM_SDK", "Sending first SetInfo...");
		this.getEventSender().sendNewEvent(this.application, new SetInfoEvent(new SendCallback() {
			public void onSuccess(String resultString) {
				onSetInfoSuccess(resultString);
				SendCallback listener = callback;
				if (listener != null) {
					listener.onSuccess("");
				}

			}

			public void onFailure(int statusCode, Exception e) {
				SendCallback listener = callback;
				if (listener != null) {
					listener.onFailure(statusCode, e);
				}

			}
		}, true));
	}

	FirebaseMessaging getFirebaseMessaging() {
		return FirebaseMessaging.getInstance();
	}

	/**
	 * The reflective lookup sends a Firebase library without getToken into the catch instead of
	 * failing the start; the token arrives later through handleTokenResult.
	 */
	void fetchFirebaseToken(Context context) {
		if (!tokenFetchDisabled) {
			try {
				FirebaseMessaging.class.getMethod("getToken");
				Logger.info("SM_SDK", "Fetching Firebase token...");
				final AccountRepository repository = this;
				this.getFirebaseMessaging().getToken().addOnCompleteListener(task -> repository.handleTokenResult(context, task));
			} catch (Exception e) {
				Logger.debug("SM_SDK", "Cannot retrieve token using FirebaseMessaging.getInstance().getToken(), Firebase dependency probably too old or the app is minified and a ProGuard rule is missing");
			}
		}

	}

	HmsInstanceId getHmsInstanceId(Context context) {
		return HmsInstanceId.getInstance(context);
	}

	/**
	 * Each call starts a new thread that reads the app id from the AGConnect options, requests a
	 * token for it and registers a non-empty result. Each kind of failure is logged with its own
	 * hint, and nothing is retried.
	 */
	void fetchHuaweiToken(final Context context) {
		if (!tokenFetchDisabled) {
			Thread worker = new Thread() {
				public void run() {
					try {
						Logger.info("SM_SDK", "Fetching Huawei token...");
						Class.forName("com.huawei.hms.aaid.HmsInstanceId");
						AGConnectOptions agConnectOptions = getAgConnectOptions().build(context);
						String appId = agConnectOptions.getString("client/app_id");
						String token = getHmsInstanceId(context).getToken(appId, "HCM");
						Logger.info("SM_SDK", "Huawei token:" + token);
						if (token != null && !token.equals("")) {
							AccountRepository.this.getTokenRegistrar().registerToken(context, token);
						} else {
							Logger.debug("SM_SDK", "Result of Huawei token fetch is empty");
						}
					} catch (NullPointerException e) {
						Logger.error("SM_SDK", "Huawei token retrieval failed, this can happen when \"apply plugin: 'com.huawei.agconnect'\" is missing from the app gradle file", e);
					} catch (ApiException e) {
						Logger.error("SM_SDK", "Huawei token retrieval failed, this can happen when you are not connected in AppGallery on the device you are using", e);
					} catch (Exception e) {
						Logger.error("SM_SDK", "Huawei token retrieval failed, a dependency might be missing", e);
					}

				}
			};
			worker.start();
		}
	}

	ActivityLifecycleTracker getLifecycleCallbacks() {
		if (this.lifecycleCallbacks == null) {
			this.lifecycleCallbacks = new ActivityLifecycleTracker();
		}

		return this.lifecycleCallbacks;
	}

	DataCache getPushManager() {
		if (this.pushManager == null) {
			this.pushManager = new DataCache();
		}
		return this.pushManager;
	}

	/**
	 * Returns the EncryptionKey field of the JSON reply, or an empty string when the reply is not
	 * JSON or lacks that field.
	 */
	String parseEncryptionKey(String resultString) {
		String key = "";

		try {
			JSONObject parentObject = new JSONObject(resultString);
			key = parentObject.getString("EncryptionKey");
		} catch (Exception e) {
			Logger.error("SM_SDK", "Error while parsing the json containing the security key", e);
		}

		return key;
	}

	/**
	 * Works like parseEncryptionKey but reads the Id field of a SetInfo reply; callers treat an
	 * empty result as failure.
	 */
	String parseId(String resultString) {
		String id = "";

		try {
			JSONObject parentObject = new JSONObject(resultString);
			id = parentObject.getString("Id");
		} catch (Exception e) {
			Logger.error("SM_SDK", "Error while parsing the json returned by the SetInfo", e);
		}

		return id;
	}

	InAppContentFetcher getDataManager() {
		if (this.dataManager == null) {
			this.dataManager = new InAppContentFetcher();
		}

		return this.dataManager;
	}

	/**
	 * Decodes largeIconResId from the application's resources on each call; an exception is logged
	 * and gives null.
	 */
	public Bitmap getLargeIcon() {
		Bitmap largeIcon = null;
		try {
			largeIcon = BitmapFactory.decodeResource(this.application.getResources(), largeIconResId);
		} catch (Exception e) {
			Logger.error("SM_SDK", "An error occurred while decoding the resource for the notification large icon", e);
		}
		return largeIcon;
	}

	/**
	 * Built from the application on first use and then reused, so the application must be set
	 * before the first call.
	 */
	androidx.core.app.NotificationManagerCompat getNotificationManager() {
		if (this.notificationManager == null) {
			this.notificationManager = androidx.core.app.NotificationManagerCompat.from(this.application);
		}

		return this.notificationManager;
	}

	public static AccountRepository getInstance() {
		return instance;
	}

	/**
	 * Unlike the cached getters above, this and the factory getters below return a new object on
	 * every call.
	 */
	InAppHandler getInAppMessageDisplayer() {
		return new InAppHandler();
	}

	public int getSmallIconResId() {
		return smallIconResId;
	}

	public int getColorResId() {
		return colorResId;
	}

	PermissionHelper getPermissionChecker() {
		return new PermissionHelper();
	}

	PushTokenHandler getTokenRegistrar() {
		return new PushTokenHandler();
	}

	String getSdkVersion() {
		return "3.9.0";
	}

	NotificationBuilder getLocationManager() {
		return new NotificationBuilder();
	}

	String getSystemVersion() {
		return Build.VERSION.RELEASE;
	}

	TimeZone getTimeZone() {
		return TimeZone.getDefault();
	}

	public void setApplication(Application application) {
		this.application = application;
	}

	public void setSmallIconResId(int resId) {
		this.smallIconResId = resId;
	}

	public void onNotificationIntent(Intent intent, Context context) {
		this.processNotificationIntent(intent, context, null);
	}

	/**
	 * The parsed key is stored in the static encryptionKey before the callback sees it, even when
	 * parsing gave an empty string. The callback must not be null, because both paths call it.
	 */
	void fetchSecurityKey(final SendCallback callback) {
		this.getEventSender().fetchSecurityKey(this.application, new SendCallback() {
			public void onSuccess(String resultString) {
				AccountRepository.encryptionKey = AccountRepository.this.parseEncryptionKey(resultString);
				callback.onSuccess(AccountRepository.encryptionKey);
			}

			public void onFailure(int statusCode, Exception e) {
				Logger.error("SM_SDK", "Could not retrieve the security key", e);
				callback.onFailure(statusCode, e);
			}
		});
	}

	AGConnectOptionsBuilder getAgConnectOptions() {
		return new AGConnectOptionsBuilder();
	}

	ButtonBuilder getNotificationActionHandler() {
		return new ButtonBuilder();
	}

	AutoCompleteIntentFactory getDeviceInfo() {
		return new AutoCompleteIntentFactory();
	}

	InAppMessageHandler getTrackingHelper() {
		return new InAppMessageHandler();
	}
}
