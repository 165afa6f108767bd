/*
 * Turns SDK messages into JSON event posts and sends them, along with plain GET fetches, through a
 * WebServiceTask created for each call. sendEvent fills an insertion-ordered map with fields that
 * depend on the event type, stores the message for later retry, serializes the map with Gson and
 * hands it to sendWebServiceCall. The callback on that call removes the stored message on success
 * or marks it Failed. sendWebServiceCall gates every call on network access and on
 * AccountRepository.firstSetInfoSent, letting only a synchronous SetInfo through before that flag
 * is set. retryFailedEvents later resends the stored Failed messages and saves the list.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

class EventDispatcher {
    /**
     * Created lazily by getDeviceInfo; it stays null until that getter is first called, so read it
     * only through the getter.
     */
    private AutoCompleteIntentFactory deviceInfo;
    /**
     * Created lazily by getPreferences on first use, like deviceInfo.
     */
    private StorageHelper preferences;

    /**
     * Returns true only when a task was started; false means nothing was sent, either because the
     * device is offline or because the first SetInfo has not gone out yet. Since && binds tighter
     * than ||, the call passes when firstSetInfoSent is set, or when the tag is "SetInfo" and
     * synchronous is true. sendEvent passes isFirstSetInfo as synchronous, which lets the first
     * registration open the gate.
     */
    boolean sendWebServiceCall(final Context context, final String path, String method, Object postData, final String context_tag, final SendCallback callback, String parameter, boolean synchronous) {
        final AccountRepository sdk = this.getSdkConfig();

        if (!this.getDeviceInfo().hasInternetAccess(context)) {
            // Even when offline, the shared AccountRepository is flagged as configured before
            // false is returned.
            sdk.configured = true;
            return false;
        } else if (AccountRepository.firstSetInfoSent || context_tag.equals("SetInfo") && synchronous) {
            Logger.debug("SM_SDK", "Execute call: " + context_tag);

            WebServiceTask wsTask = this.createWebServiceTask(path, callback);
            // The registration, regions and triggers paths are called without a user segment;
            // every other path gets "/" plus the stored SMUniqueID. The six arguments are in the
            // same order as performRequest's params[0] to params[5]: method, body, tag, URL
            // suffix, user segment, application context.
            if (!path.equals("/Devices/Register")
                    && !path.equals("/regions")
                    && !path.equals("/triggers"))
                wsTask.execute(method, postData, context_tag, parameter, "/" + this.getPreferences().getPreference(context, "SMUniqueID"), context.getApplicationContext());
            else
                wsTask.execute(method, postData, context_tag, parameter, "", context.getApplicationContext());

            return true;
        } else {
            Logger.debug("SM_SDK", "1st SetInfo not done yet. Call not executed: " + context_tag);
            return false;
        }
    }

    AutoCompleteIntentFactory getDeviceInfo() {
        if (this.deviceInfo == null)
            this.deviceInfo = new AutoCompleteIntentFactory();
        return this.deviceInfo;
    }

    StorageHelper getPreferences() {
        if (this.preferences == null)
            this.preferences = new StorageHelper();
        return this.preferences;
    }

    /**
     * Does nothing unless the device is online and the first SetInfo has been sent. The stored
     * list is a CopyOnWriteArrayList, so the loop walks a snapshot and a success callback that
     * removes a message cannot disturb it.
     */
    void retryFailedEvents(final Context context) {
        if (this.getDeviceInfo().hasInternetAccess(context) && AccountRepository.firstSetInfoSent) {
            AccountRepository sdk = this.getSdkConfig();
            CopyOnWriteArrayList<Message> localEvents = sdk.getPushManager().getEvents();

            Logger.debug("SM_SDK", "Retry sending stored events");

            for (Message message : localEvents) {
                if (message.getStatus() == Message.Status.Failed) {
                    // tryCount is raised before sending, so this attempt's TryCount field already
                    // counts it: a message stored with tryCount 2 is resent with TryCount 3.
                    ++message.tryCount;
                    // retryMode true keeps sendEvent from adding the message to the store a second
                    // time.
                    sendEvent(context, message, true);
                }
            }

            // Persists the list, including the raised try counts.
            sdk.getPushManager().saveEvents(context);
        }

    }

    /**
     * Returns without sending anything if the SDK was not started. The body is a LinkedHashMap, so
     * the JSON keeps insertion order: Data and the event-specific keys come first, then Action,
     * DeviceID, Time, LastTry and TryCount. Only SetInfo changes the path, to /Devices/Register;
     * every other type posts to /Events.
     */
    void sendEvent(final Context context, final Message message, boolean retryMode) {
        EventType eventType = message.getAction();

        AccountRepository sdk = this.getSdkConfig();

        if (!sdk.started) {
            Logger.debug("SM_SDK", "The SDK is not correctly started! No event was sent. Please check the documentation or contact the support.");
        } else {
            Map<String, Object> data = new LinkedHashMap();
            StorageHelper helper = this.getPreferences();
            AutoCompleteIntentFactory deviceInfos = this.getDeviceInfo();

            boolean isFirstSetInfo = false;
            Hashtable<String, String> dataHash = message.Data;
            if (dataHash != null)
                data.put("Data", dataHash);
            String path = "/Events";
            String platformName;
            switch (eventType) {
                case SetInfo:
                    SetInfoEvent event = (SetInfoEvent) message;
                    // This flag decides both whether the message is kept for retry and whether the
                    // call may bypass the firstSetInfoSent gate.
                    isFirstSetInfo = event.first;

                    platformName = deviceInfos.getPlatformName();
                    String providerName = AccountRepository.useHuaweiPush ? "Huawei" : "Google";
                    String googleKey = AccountRepository.registrationId;
                    String identity = android.os.Build.MODEL;
                    String systemVersion = android.os.Build.VERSION.RELEASE;
                    String deviceType = android.os.Build.MANUFACTURER + " " + identity;
                    String country = deviceInfos.getLocale(context);

                    TimeZone tz = this.getTimeZone();
                    String timeZone = tz.getDisplayName(Locale.ENGLISH);

                    boolean geofencingEl = sdk.isGeolocationActive();


                    String notif = helper.getPreference(context, "NotificationEnabled");
                    String inApp = helper.getPreference(context, "InAppMessageEnabled");
                    // The opt-out fields are inverted strings where "1" means opted out.
                    // NotificationEnabled "true" with system notifications allowed gives OptOut
                    // "0"; if either is off, OptOut is "1".
                    String inSystemDnd = "0";
                    if (!notif.equals("true") || !deviceInfos.areNotificationsEnabled(context))
                        inSystemDnd = "1";
                    String inAppDnd = "0";
                    if (!inApp.equals("true"))
                        inAppDnd = "1";

                    String inAppEnabledDnd = AccountRepository.inAppEnabled ? "0" : "1";
                    String geofencingEnabledDnd = geofencingEl ? "0" : "1";

                    // LocationPermission uses the opposite convention: "1" when the stored
                    // preference is "true".
                    String locPermission = helper.getPreference(context, "SMLocationPermission").equals("true") ? "1" : "0";
                    String externalId = helper.getPreference(context, "SMExternalId");

                    data.put("PlatformName", platformName);
                    data.put("ProviderName", providerName);
                    // A missing push registration id is sent as an empty string rather than null.
                    data.put("DeviceToken", googleKey == null ? "" : googleKey);
                    data.put("Identity", identity);
                    data.put("SystemVersion", systemVersion);
                    data.put("DeviceType", deviceType);
                    data.put("Country", country);
                    data.put("SDKVersion", "3.9.0");
                    data.put("TimeZone", timeZone);
                    data.put("OptOut", inSystemDnd);
                    data.put("IAMOptOut", inAppDnd);
                    data.put("IACOptOut", inAppEnabledDnd);
                    data.put("GeofencingOptOut", geofencingEnabledDnd);
                    data.put("LocationPermission", locPermission);
                    data.put("ExternalId", externalId);

                    path = "/Devices/Register";
                    break;
                case ClickButton:
                case MediaEvent:
                case ClickButtonCancel:
                    // The casts below require every ClickButton, MediaEvent and ClickButtonCancel
                    // message to be a ButtonEvent. Because of the fall-through, each must also be
                    // a PushMessage; otherwise a ClassCastException is thrown.
                    if (eventType == EventType.ClickButton) {
                        ButtonEvent btnEvent = (ButtonEvent) message;
                        data.put("BtnLabel", btnEvent.BtnLabel);
                    } else if (eventType == EventType.MediaEvent) {
                        MediaResponseEvent mediaEvent = (MediaResponseEvent) message;
                        if (!TextUtils.isEmpty(mediaEvent.medias)) {
                            try {
                                // Medias is parsed into a JSONArray so it is sent as nested JSON;
                                // if parsing fails the key is left out and only the error is
                                // logged.
                                data.put("Medias", new JSONArray(mediaEvent.medias));
                            } catch (Exception e) {
                                Logger.error("SM_SDK", "An error occurred while reading a JSON string", e);
                            }
                        }

                        data.put("MediaText", mediaEvent.text);
                    }

                    ButtonEvent btnEvent = (ButtonEvent) message;
                    Hashtable<String, String> dataBtnHash = btnEvent.BtnData;
                    if (dataBtnHash != null)
                        data.put("BtnData", dataBtnHash);
                    data.put("BtnID", btnEvent.BtnID);
                    // falls through: button and media events also carry the push data
                case PushReceived:
                case PushOpened:
                    PushMessage pushMessage = (PushMessage) message;
                    data.put("PushID", pushMessage.PushID);
                    // Only in-app messages and in-app content add a flag; other message types send
                    // just PushID.
                    switch (pushMessage.MessageType) {
                        case inAppMessage:
                            data.put("IsIAM", true);
                            break;
                        case inAppContent:
                            data.put("IsIAC", true);
                            if (eventType.equals(EventType.PushOpened)) {
                                InAppContentEvent iacEvent = (InAppContentEvent) pushMessage;
                                InboxMessage.DisplayMode displayMode = iacEvent.displayMode;
                                if (displayMode != null)
                                    data.put("DisplayMode", displayMode.ordinal());
                            }
                            break;
                    }
                    break;
                case UserRegistration:
                case UserUnregistration:
                case UserLogin:
                case UserLogout:
                    platformName = ((ActionMessage) message).Email;
                    data.put("Email", platformName);
                    break;
                case RegionIntersectionEnter:
                case RegionIntersectionExit:
                    if (eventType == EventType.RegionIntersectionExit)
                        data.put("TimeSpent", ((RegionExitEvent) message).timeSpent);

                    data.put("Intersection", ((RegionEvent) message).regionId);
                    break;
                case RegionOnEnter:
                case RegionOnLeave:
                    data.put("RegionId", ((RegionEvent) message).regionId);
                    break;
                case TriggerExecutionRequest:
                    TriggerEvent triggerEvent = (TriggerEvent) message;
                    data.put("InitiatorType", triggerEvent.event);
                    data.put("SourceRegionId", triggerEvent.regionId);
                    data.put("TriggerId", triggerEvent.triggerId);
                    break;
                case InAppOptOut:
                    platformName = helper.getPreference(context, "InAppMessageEnabled");
                    // InAppOptOut is "1" whenever the stored InAppMessageEnabled preference is
                    // anything other than "true".
                    boolean isEnabled = platformName.equals("true");
                    data.put("InAppOptOut", isEnabled ? "0" : "1");
                    break;
                default:
                    break;
            }

            data.put("Action", eventType.toString());
            data.put("DeviceID", helper.getPreference(context, "SMUniqueID"));
            data.put("Time", message.Time);
            // LastTry is the moment of this attempt, while Time keeps the message's own timestamp.
            data.put("LastTry", this.getCurrentTime());
            data.put("TryCount", message.tryCount);

            // The message is stored before sending so a failure can be retried. Retries are
            // already in the store, and the first SetInfo is never stored.
            if (!retryMode && !isFirstSetInfo)
                sdk.getPushManager().addEvent(context, message);

            GsonBuilder builder = new GsonBuilder();
            // With HTML escaping off, characters such as <, >, & and = appear literally in the
            // JSON instead of as unicode escapes.
            builder.disableHtmlEscaping();
            Gson gson = builder.create();

            String jsonPostData = gson.toJson(data);
            Logger.debug("SM_SDK", "Sending event " + eventType.toString() + " with data : " + jsonPostData);
            // When this returns false no request went out and neither callback will run, so the
            // message is marked Failed right here.
            if (!this.sendWebServiceCall(
                    context,
                    path,
                    "POST",
                    jsonPostData,
                    eventType.toString(),
                    new SendCallback() {
                        public void onSuccess(String response) {
                            // A successful send removes the message from the stored list, so
                            // retryFailedEvents will not send it again. Exceptions thrown by the
                            // caller's own callback are caught and only logged.
                            EventDispatcher.this.getSdkConfig().getPushManager().removeEvent(context, message);

                            if (message.Callback != null)
                                try {
                                    message.Callback.onSuccess(response);
                                } catch (Exception e) {
                                    Logger.error("SM_SDK", "Error while executing calback", e);
                                }

                        }

                        public void onFailure(int responseCode, Exception e) {
                            // Marking it Failed is what lets retryFailedEvents pick it up later.
                            message.setStatus(Message.Status.Failed);

                            if (message.Callback != null)
                                try {
                                    message.Callback.onFailure(responseCode, e);
                                } catch (Exception ex) {
                                    Logger.error("SM_SDK", "Error while executing calback", ex);
                                }
                        }
                    },
                    "",
                    isFirstSetInfo))

                message.setStatus(Message.Status.Failed);
        }
    }

    void fetchInAppContent(Context context, final SendCallback callback) {
        String url = "/IAC";

        // A GET with an empty body; performRequest writes nothing for an empty string.
        this.sendWebServiceCall(context, url, "GET", "", "Get content", callback, "", false);
    }

    /**
     * The clock source for the LastTry field.
     */
    long getCurrentTime() {
        return System.currentTimeMillis();
    }

    void fetchMessagesAfter(Context context, long timestamp, final SendCallback callback) {
        String url = "/IAM";

        // A zero timestamp requests all messages with no date suffix. A timestamp of 12345 becomes
        // "/date/12345", which is sent as the URL suffix after the user segment.
        String postData = timestamp == 0L ? "" : "/date/" + timestamp;

        this.sendWebServiceCall(context, url, "GET", "", "Get messages after date", callback, postData, false);
    }

    void fetchMessages(Context context, SendCallback callback) {
        this.fetchMessagesAfter(context, 0L, callback);
    }

    AccountRepository getSdkConfig() {
        return AccountRepository.getInstance();
    }

    void fetchSecurityKey(Context context, SendCallback callback) {
        // The "Get security key" tag also keeps this response body out of WebServiceCall's debug
        // log.
        String url = "/Devices";
        this.sendWebServiceCall(context, url, "GET", "", "Get security key", callback, "", false);
    }

    TimeZone getTimeZone() {
        // Provides the zone whose English display name goes into SetInfo.
        return TimeZone.getDefault();
    }

    WebServiceTask createWebServiceTask(String url, SendCallback callback) {
        return new WebServiceTask(url, callback);
    }

    void sendNewEvent(Context context, Message message) {
        this.sendEvent(context, message, false);
    }
}
