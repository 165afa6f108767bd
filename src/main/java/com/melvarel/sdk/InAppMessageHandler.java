/*
 * Fetches in-app messages from the server when a refresh is due and distributes them inside the
 * SDK. fetchMessages first loads the stored messages, then asks the timed-request base class
 * whether a fetch is due and calls the store for either a full or an incremental fetch. On success
 * processMessages records the fetch time, converts each JSON element into a cached message, sends
 * a received event per message, stores the list, broadcasts it and posts it to the session tracker
 * queue. markAsSeen updates both the caller's copy and the stored copy.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONArray;

class InAppMessageHandler extends TimedRequest {
    public InAppMessageHandler()
    {
        super("SMInAppMessage");
    }

    @Override
    Intent createIntent(String action)
    {
        return new Intent(action);
    }


    PushReceivedEvent createMessage(String inboxMessageID, Hashtable<String, String> data)
    {
        return new PushReceivedEvent(inboxMessageID, BaseMessage.MessageType.inAppMessage, data);
    }

    void processMessages(final Context context, String content, long fetchDate)
    {
        // The fetch time is saved before the content check, so an empty reply still counts as a
        // completed fetch and postpones the next one.
        saveLastFetch(context, fetchDate);

        if (content == null || "".equals(content))
        {
            return;
        }

        final ArrayList<CachedInAppMessage> messages = new ArrayList<CachedInAppMessage>();

        try
        {
            final JSONArray array = new JSONArray(content);
            // The list goes to the push manager and the array to the broadcast and the queue; both
            // hold the same objects.
            final CachedInAppMessage[] cachedMessages = new CachedInAppMessage[array.length()];

            for (int i=0; i < array.length(); i++)
            {
                CachedInAppMessage cachedMessage = new CachedInAppMessage(array.get(i).toString());
                messages.add(cachedMessage);

                cachedMessages[i] = cachedMessage;
                // Events are sent inside the loop, so if element i fails to parse, events for
                // elements before it are already sent while the storing, broadcast and queue steps
                // after the loop are all skipped.
                getStore().sendNewEvent(context, createMessage(cachedMessage.id, cachedMessage.data));
            }

            getSdk().getPushManager().addInAppMessages(context, messages);
            sendBroadcast(context, "SMReceivedInAppMessage", "SMDataInAppMessages", cachedMessages);
            getSdk().getSessionTracker().getContentsQueue().postValue(cachedMessages);

        }
        catch (Exception e)
        {
            Logger.error("SM_SDK", "An error occurred while parsing the messages", e);
        }
    }

    void markAsSeen(Context context, CachedInAppMessage message)
    {
        message.seen = true;
        CachedInAppMessage localMessage = getSdk().getPushManager().getInAppMessage(message.id);
        // Saves only when the stored copy changes, so repeated calls for a message already seen
        // cause no write.
        if (localMessage != null && !localMessage.seen)
        {
            localMessage.seen = true;
            getSdk().getPushManager().saveInAppMessages(context);
        }
    }

    void fetchMessages(final Context context)
    {
        getSdk().getPushManager().loadInAppMessages(context, new ResultCallback()
        {
            @Override
            public void onResult(Object result) {
                // The value encodes three cases: -1 means no refresh is due, 0 means no previous
                // fetch and any other value is the timestamp of the last fetch.
                final long lastFetch = getLastFetchIfDue(context, AccountRepository.inAppRefreshType);

                // Captured before the request so the saved fetch time is when the request started,
                // not when the reply arrived.
                final long now = currentTime();

                if (lastFetch != -1)
                {
                    SendCallback callback = new SendCallback()
                    {
                        @Override
                        public void onFailure(int statusCode, Exception exception)
                        {
                            Logger.debug("SM_SDK", "Could not retrieve the messages from the server");
                        }

                        @Override
                        public void onSuccess(String content)
                        {
                            Logger.info("SM_SDK", "Messages retrieved from the server");
                            processMessages(context, content, now);
                        }
                    };

                    // 0 means no previous fetch: retrieve everything
                    if (lastFetch == 0)
                    {
                        getStore().fetchMessages(context, callback);
                    }
                    else
                    {
                        getStore().fetchMessagesAfter(context, lastFetch, callback);
                    }
                }
                else
                {
                    Logger.debug("SM_SDK", "In-App messages: no fetch needed");
                }
            }
        });
    }
}
