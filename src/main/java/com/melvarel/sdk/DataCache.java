/*
 * Keeps in-memory copies of in-app messages, inbox contents grouped by category, pending events
 * and notification data, and mirrors them into files through a lazily created StorageHelper. Each
 * cache can be loaded asynchronously through its own load method, which queues or answers
 * callbacks and sets a loaded flag, or all at once synchronously through loadAllCaches. Most
 * mutations change memory first and then write a copy of the collection back to storage. After
 * in-app messages load, clearExpired drops entries whose own expiration has passed or whose
 * reception is older than the retention window fixed at construction. That clear runs only when
 * isClearDue finds more than a day since the stored last-clear time.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

class DataCache {

    /**
     * Retention periods and the daily clear interval are multiples of this 86,400,000 ms day.
     */
    private final long oneDayMillis = TimeUnit.DAYS.toMillis(1);

    /**
     * Cached in-app messages keyed by message id; replaced by the stored map only if still empty
     * when the read completes.
     */
    HashMap<String, CachedInAppMessage> inAppMessages;
    /**
     * Inbox contents keyed by category, each list sorted newest first by groupContents.
     */
    HashMap<String, ArrayList<InboxMessage>> inAppContents;
    /**
     * Copy-on-write so the list can be iterated while events are added or removed; stored on disk
     * as a plain ArrayList and converted back on read.
     */
    CopyOnWriteArrayList<Message> events;
    NotificationData notifications;

    /**
     * Callbacks queued while a load is in progress; each list is set to null after dispatch, and
     * the load methods check the loaded flag before adding to it.
     */
    ArrayList<ResultCallback> contentCallbacks;
    ArrayList<ResultCallback> messageCallbacks;
    /**
     * The Loading flags stop a second read starting while one is pending; the Loaded flags let
     * later calls answer their callback at once.
     */
    boolean messagesLoaded;
    boolean messagesLoading;
    boolean contentLoaded;
    boolean contentLoading;
    boolean eventsLoaded;
    boolean notificationsLoaded;
    /**
     * Resolved once in the constructor; None disables in-app message caching entirely.
     */
    ClearPeriod clearPeriod;

    private StorageHelper storage;

    DataCache() {
        inAppMessages = new HashMap<>();
        inAppContents = new HashMap<>();
        events = new CopyOnWriteArrayList<>();
        contentCallbacks = new ArrayList<>();
        messageCallbacks = new ArrayList<>();
        messagesLoaded = false;
        messagesLoading = false;
        contentLoaded = false;
        contentLoading = false;
        eventsLoaded = false;
        notificationsLoaded = false;

        // Fixes the retention period from AccountRepository's current settings; later changes
        // there are not picked up unless initClearPeriod is called again.
        initClearPeriod();
    }

    //#region Accessors

    CopyOnWriteArrayList<Message> getEvents() {
        // Returns the live list, not a copy; loadEvents may later replace the field with a
        // different list.
        return events;
    }

    CachedInAppMessage getInAppMessage(String messageId) {
        return inAppMessages.get(messageId);
    }

    //#endregion

    //#region Mutations

    void removeEvent(Context context, Message event) {
        // Each removal or addition rewrites the whole events file rather than appending.
        events.remove(event);
        saveEvents(context);
    }

    void addEvent(Context context, Message message) {
        events.add(message);
        saveEvents(context);
    }

    void addInAppMessage(Context context, CachedInAppMessage message) {
        if (clearPeriod != ClearPeriod.None) {
            // Reception time is what clearExpired compares against the retention threshold for
            // messages with no expiration of their own.
            message.receptionDate = now();
            inAppMessages.put(message.id, message);
            saveInAppMessages(context);
        }
    }

    void addInAppMessages(Context context, ArrayList<CachedInAppMessage> messages) {
        if (clearPeriod != ClearPeriod.None) {
            // One timestamp for the whole batch and a single write after all puts; an id already
            // present is replaced.
            long now = now();
            for (CachedInAppMessage message : messages) {
                message.receptionDate = now;
                inAppMessages.put(message.id, message);
            }
            saveInAppMessages(context);
        }
    }

    /**
     * Only memory is reset; the stored content file is unchanged until saveInAppContents runs.
     */
    void clearContents() {
        inAppContents = new HashMap<>();
    }

    /**
     * Appends to any existing category lists, so calling it twice with the same messages stores
     * them twice; null input changes nothing.
     */
    void groupContents(ArrayList<InboxMessage> inboxMessages) {
        if (inboxMessages != null) {
            for (InboxMessage inboxMessage : inboxMessages) {
                if (!inAppContents.containsKey(inboxMessage.category)) {
                    inAppContents.put(inboxMessage.category, new ArrayList<>());
                }
                inAppContents.get(inboxMessage.category).add(inboxMessage);
            }

            for (Map.Entry<String, ArrayList<InboxMessage>> messages : inAppContents.entrySet()) {
                // Sorts every category, not only those touched, by creation descending; equal
                // values keep insertion order because Collections.sort is stable. For example,
                // creations 5, 9, 7 become 9, 7, 5.
                Collections.sort(messages.getValue(), new Comparator<InboxMessage>() {
                    @Override
                    public int compare(InboxMessage o1, InboxMessage o2) {
                        if (o1.creation > o2.creation) {
                            return -1;
                        }
                        if (o1.creation == o2.creation) {
                            return 0;
                        }
                        return 1;
                    }
                });
            }
        }
    }

    void saveNotifications(Context context, NotificationData notifications) {
        // Memory is updated before the write, so an exception from the write is only logged and
        // the new data stays cached.
        this.notifications = notifications;

        try {
            storage().writeFileAsync(context, "SMNotificationsCache", this.notifications);
        } catch (Exception e) {
            Logger.error("SM_SDK", "An error occurred while writing the cache", e);
        }
    }

    //#endregion

    //#region Loading
    void loadEvents(Context context, final ResultCallback callback) {
        // Events added before the first load are kept: they are appended after the stored ones.
        if (!eventsLoaded) {
            Logger.info("SM_SDK", "Loading event cache...");
            readCache(context, CopyOnWriteArrayList.class, "SMEventsCache", new ResultCallback() {
                @Override
                public void onResult(Object result) {
                    if (events.isEmpty()) {
                        events = (CopyOnWriteArrayList<Message>) result;
                    } else {
                        // With stored [a, b] and in-memory [c], the result is [a, b, c].
                        final CopyOnWriteArrayList<Message> addedEvents = events;
                        events = (CopyOnWriteArrayList<Message>) result;
                        events.addAll(addedEvents);
                    }
                    eventsLoaded = true;

                    Logger.info("SM_SDK", "Event cache loaded");

                    if (callback != null) {
                        // The callback receives null; callers read the cache fields instead.
                        callback.onResult(null);
                    }
                }
            });
        } else if (callback != null) {
            callback.onResult(null);
        }
    }

    void loadInAppMessages(Context context, final ResultCallback callback) {
        // Three cases: start a read, queue behind a running read, or answer at once when already
        // loaded.
        if (!messagesLoaded && !messagesLoading) {
            messagesLoading = true;

            if (callback != null) {
                messageCallbacks.add(callback);
            }

            Logger.info("SM_SDK", "Loading In-App message cache...");
            readCache(context, HashMap.class, "SMInAppMessagesCache", new ResultCallback() {
                @Override
                public void onResult(final Object result) {
                    // A non-empty map means messages were added before the read finished; those
                    // are kept and the stored ones discarded.
                    if (inAppMessages.isEmpty()) {
                        inAppMessages = (HashMap<String, CachedInAppMessage>) result;
                    }
                    messagesLoaded = true;
                    messagesLoading = false;

                    Logger.info("SM_SDK", "In-App message cache loaded");

                    // Expiry runs only after the stored messages are in memory, so the clear works
                    // on the full set.
                    if (isClearDue(context)) {
                        clearExpired(context);
                    }

                    for (ResultCallback messageCallBack : messageCallbacks) {
                        // Each callback is isolated so one throwing does not stop the rest from
                        // running.
                        try {
                            messageCallBack.onResult(null);
                        } catch (Exception e) {
                            Logger.error("SM_SDK", "Error while executing callback", e);
                        }
                    }

                    // messagesLoaded is already true here, so later calls take the immediate
                    // branch and never touch this list.
                    messageCallbacks = null;
                }
            });
        } else {
            // A read is already pending: queue the callback to run when it finishes.
            if (!messagesLoaded && callback != null) {
                messageCallbacks.add(callback);
            } else if (messagesLoaded && callback != null) {
                callback.onResult(null);
            }
        }
    }

    void loadInAppContents(Context context, final ResultCallback callback) {
        if (!contentLoaded && !contentLoading) {
            contentLoading = true;

            if (callback != null) {
                contentCallbacks.add(callback);
            }

            Logger.info("SM_SDK", "Loading In-App content cache...");
            readCache(context, HashMap.class, "SMInAppContentCache", new ResultCallback() {
                @Override
                public void onResult(Object result) {
                    // Same rule as messages: contents grouped before the read finished win over
                    // the stored map.
                    if (inAppContents.isEmpty()) {
                        inAppContents = (HashMap<String, ArrayList<InboxMessage>>) result;
                    }
                    contentLoading = false;
                    contentLoaded = true;

                    Logger.info("SM_SDK", "In-App content cache loaded");

                    for (ResultCallback contentCallBack : contentCallbacks) {
                        try {
                            contentCallBack.onResult(null);
                        } catch (Exception e) {
                            Logger.error("SM_SDK", "Error while executing callback", e);
                        }
                    }

                    // contentLoaded is already true here, so later callers never reach the nulled
                    // list.
                    contentCallbacks = null;
                }
            });
        } else {
            if (!contentLoaded && callback != null) {
                contentCallbacks.add(callback);
            } else if (contentLoaded && callback != null) {
                callback.onResult(null);
            }
        }
    }

    void loadNotifications(Context context, final ResultCallback callback) {
        // No in-progress flag: each call made before the first read completes starts its own read
        // and gets its own callback.
        if (!notificationsLoaded) {
            Logger.info("SM_SDK", "Loading notification cache...");
            storage().readFileAsync(context, "SMNotificationsCache", new ResultCallback() {
                @Override
                public void onResult(Object result) {
                    // Notifications saved before the read completes take precedence over the
                    // stored ones.
                    if (notifications == null) {
                        notifications = (NotificationData) result;
                    }
                    notificationsLoaded = true;

                    Logger.info("SM_SDK", "Notification cache loaded");

                    if (callback != null) {
                        callback.onResult(null);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onResult(null);
            }
        }
    }

    <T> void readCache(final Context context, final Class<T> type, final String key, final ResultCallback callback) {
        // Missing data after upgradeLegacy becomes a fresh instance of type via its no-arg
        // constructor, so loaders receive an empty collection rather than null; if that
        // constructor throws, the error is logged and callback is not invoked.
        try {
            storage().readFileAsync(context, key, new ResultCallback() {
                @Override
                public void onResult(Object result) {
                    result = upgradeLegacy(result, key);
                    if (result == null) {
                        try {
                            result = type.newInstance();
                            callback.onResult(result);
                        } catch (Exception e) {
                            Logger.error("SM_SDK", "An error occurred while instantiating a cache object", e);
                        }
                    } else {
                        callback.onResult(result);
                    }
                }
            });
        } catch (Exception e) {
            // A failure starting the read is only logged; callback is then never called.
            Logger.error("SM_SDK", "An error occurred while reading the cache", e);
        }
    }

    <T> T loadCache(Context context, Class<T> type, String key) {
        // Synchronous counterpart of readCache: blocks on the read, treats read errors like
        // missing data, and returns a new empty instance, or null if that cannot be built.
        Object result = null;
        T typedResult;
        try {
            result = storage().readFileSync(context, key);
            result = upgradeLegacy(result, key);
        } catch (Exception e) {
            Logger.error("SM_SDK", "An error occurred while reading the cache", e);
            result = null;
        }

        if (result == null) {
            try {
                result = type.newInstance();
            } catch (Exception e) {
                Logger.error("SM_SDK", "An error occurred while instantiating a cache object", e);
            }
        }
        typedResult = (T) result;

        return typedResult;
    }

    /**
     * Unlike the asynchronous loaders, this replaces each in-memory cache outright and marks it
     * loaded, so later load calls answer immediately without reading again.
     */
    void loadAllCaches(Context context) {
        Logger.info("SM_SDK", "All cache loading...");
        StorageHelper storageHelper = storage();
        inAppMessages = loadCache(context, HashMap.class, "SMInAppMessagesCache");
        messagesLoaded = true;
        inAppContents = loadCache(context, HashMap.class, "SMInAppContentCache");
        contentLoaded = true;
        events = loadCache(context, CopyOnWriteArrayList.class, "SMEventsCache");
        eventsLoaded = true;
        try {
            // Read directly without a default: a missing or unreadable file leaves notifications
            // null.
            notifications = (NotificationData) storageHelper.readFileSync(context, "SMNotificationsCache");
        } catch (Exception e) {
            notifications = null;

            Logger.error("SM_SDK", "An error occurred while reading the cache", e);
        }
        notificationsLoaded = true;
        Logger.info("SM_SDK", "All cache loaded");

        // Same daily expiry check as loadInAppMessages.
        if (isClearDue(context)) {
            clearExpired(context);
        }
    }

    // Converts stored data to the types the cache currently works with
    Object upgradeLegacy(Object data, String key) {
        // saveEvents writes a plain ArrayList, so every stored event list goes through this
        // conversion.
        if (key.equals("SMEventsCache") && data instanceof ArrayList) {
            data = toCopyOnWriteList((ArrayList<Message>) data);
        } else if (key.equals("SMInAppMessagesCache")) {
            HashMap<String, InAppMessage> messages = (HashMap) data;
            // Inspects only the first value: a map of plain InAppMessage entries is wrapped into
            // CachedInAppMessage objects; a null or empty map is returned unchanged.
            if (messages != null && !messages.isEmpty() && !(messages.get(messages.keySet().toArray()[0]) instanceof CachedInAppMessage)) {
                data = toInAppMessages(messages);
            }
        }
        return data;
    }

    //#endregion

    //#region Writting
    void saveEvents(Context context) {
        try {
            // Writes a new ArrayList holding the current events rather than the live copy-on-write
            // list.
            storage().writeFileAsync(context, "SMEventsCache", new ArrayList<>(events));
        } catch (Exception e) {
            Logger.error("SM_SDK", "An error occurred while writing the cache", e);
        }
    }

    void saveInAppMessages(Context context) {
        try {
            // A shallow map copy is handed to storage, so later puts and removals on inAppMessages
            // do not change that map.
            storage().writeFileAsync(context, "SMInAppMessagesCache", new HashMap<>(inAppMessages));
        } catch (Exception e) {
            Logger.error("SM_SDK", "An error occurred while writing the cache", e);
        }
    }

    void saveInAppContents(Context context) {
        try {
            // Writes a shallow copy of the category map; the InboxMessage lists inside are the
            // same objects held in memory.
            storage().writeFileAsync(context, "SMInAppContentCache", new HashMap<>(inAppContents));
        } catch (Exception e) {
            Logger.error("SM_SDK", "An error occurred while writing the cache", e);
        }
    }

    //#endregion

    //#region Remove expired
    void clearExpired(Context context) {
        // Example with Week: period is 604,800,000 ms, so a message received eight days before now
        // falls below the threshold and is removed.
        long now = now();
        long period = 0;

        switch (clearPeriod) {
            case Day:
                period = oneDayMillis;
                break;
            case Week:
                period = oneDayMillis * 7;
                break;
            case Month:
                period = oneDayMillis * 30;
                break;
            case Quarter:
                period = oneDayMillis * 90;
                break;
        }
        // Auto and None leave period and threshold at 0, so only messages whose own expiration has
        // passed are removed.
        long threshold = period > 0 ? now - period : 0;

        Iterator<Map.Entry<String, CachedInAppMessage>> iterator = inAppMessages.entrySet().iterator();
        boolean removed = false;

        while (iterator.hasNext()) {
            CachedInAppMessage message = iterator.next().getValue();

            // An explicit expiration overrides the retention window: a message expiring in a year
            // survives a Day period, and one past its expiration goes regardless of reception
            // date.
            if ((message.expiration > 0 && message.expiration < now) || (message.expiration == 0 && message.receptionDate < threshold)) {
                // Removing through the iterator avoids a ConcurrentModificationException on the
                // HashMap.
                iterator.remove();
                removed = true;
            }
        }

        // Only rewrites the file when something was dropped.
        if (removed) {
            saveInAppMessages(context);
        }

        // The clear time is stored even when nothing was removed, which restarts isClearDue's
        // one-day window.
        storage().savePreference(context, "SMLastClearTime", String.valueOf(now));
    }

    //#endregion

    HashMap<String, Bitmap> collectBitmaps() {
        // Gathers images from every inbox category keyed by message id; an id found in two
        // categories keeps the image seen last.
        HashMap<String, Bitmap> bitmaps = new HashMap<>();

        for (Map.Entry<String, ArrayList<InboxMessage>> items : inAppContents.entrySet()) {
            for (InboxMessage msg : items.getValue()) {
                if (msg.image != null) {
                    bitmaps.put(msg.id, msg.image);
                }
            }
        }
        return bitmaps;
    }

    private HashMap<String, CachedInAppMessage> toInAppMessages(HashMap<String, InAppMessage> messages) {
        HashMap<String, CachedInAppMessage> cachedMessages = new HashMap<>();
        // Wraps each InAppMessage in a CachedInAppMessage under its original key.
        for (String key : messages.keySet()) {
            cachedMessages.put(key, new CachedInAppMessage(messages.get(key)));
        }
        return cachedMessages;
    }

    private CopyOnWriteArrayList<Message> toCopyOnWriteList(ArrayList<Message> list) {
        return new CopyOnWriteArrayList<Message>(list);
    }

    //#region Get Clear Period

    ClearPeriod resolveClearPeriod() {
        ClearPeriod period;
        // Auto picks Week when in-app messages are enabled, otherwise Day; any other sendMode
        // value is used as given, including None.
        if (AccountRepository.sendMode == ClearPeriod.Auto) {
            if (AccountRepository.inAppMessageEnabled) {
                period = ClearPeriod.Week;
            } else {
                period = ClearPeriod.Day;
            }
        } else {
            period = AccountRepository.sendMode;
        }
        return period;
    }

    //#endregion

    StorageHelper storage() {
        // Created on first use and reused for every later storage call.
        if (storage == null) {
            storage = new StorageHelper();
        }
        return storage;
    }

    long now() {
        // Single time source for reception stamps, expiry checks and the stored clear time.
        return System.currentTimeMillis();
    }

    void initClearPeriod() {
        clearPeriod = resolveClearPeriod();
    }

    boolean isClearDue(Context context) {
        boolean isDue;

        String clearTime = storage().getPreference(context, "SMLastClearTime");
        // Due when no clear time is stored or more than a day has passed: stored 1,000 and now
        // 86,401,001 gives 86,400,001 > 86,400,000, so due. A non-numeric stored value makes
        // parseLong throw.
        isDue = TextUtils.isEmpty(clearTime) || (now() - Long.parseLong(clearTime)) > oneDayMillis;

        return isDue;
    }
}
