/*
 * Refreshes the cached in-app messages: loadContent has the push manager load stored contents and
 * then run FetchCallback, which requests new content when the interval is due. parseContent turns
 * the response into InboxMessage objects, reuses or downloads their images, replaces and saves the
 * cache, and publishes per-category counts by local broadcast and on a counts queue.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * Internal class used to get the serialized In-App messages from the server, deserialize it
 * and fire events
 *
 * @hide
 */
class InAppContentFetcher extends TimedRequest {

    public InAppContentFetcher() {
        super("SMInAppContent");
    }

    void loadContent(final Context context) {
        getSdk().getPushManager().loadInAppContents(context, new FetchCallback(this, context));
    }

    /**
     * Downloads message.body as an image in the background; a non-null bitmap is attached to the
     * message and the whole cache is saved again, while a null one is dropped.
     */
    void fetchImage(final Context context, final InboxMessage message) {
        BitmapLoadTask task = newImageDownloader(new BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bmp) {
                if (bmp != null) {
                    message.image = bmp;
                    getSdk().getPushManager().saveInAppContents(context);
                }
            }
        });
        task.execute(message.body);
    }

    void parseContent(Context context, String json, long now) {
        // Saved before the empty check, so an empty response still resets the refresh interval.
        saveLastFetch(context, now);
        if (TextUtils.isEmpty(json))
            return;
        ArrayList<InboxMessage> deserialized = new ArrayList<>();
        DataCache cache = getSdk().getPushManager();
        HashMap<String, Integer> counts = new HashMap<>();
        // Bitmaps are collected before clearContents so that messages returning with the same id
        // reuse their image instead of downloading it again.
        HashMap<String, Bitmap> images = cache.collectBitmaps();
        cache.clearContents();
        try {
            JSONArray data = new JSONArray(json);
            int sz = data.length();
            for (int x = 0; x < sz; x++) {
                InboxMessage contentData = new InboxMessage(data.get(x).toString());
                deserialized.add(contentData);
                // Counts messages per category; for categories a, b, a the map ends as {a=2, b=1}.
                if (!counts.containsKey(contentData.category)) {
                    counts.put(contentData.category, 1);
                } else {
                    counts.put(contentData.category, counts.get(contentData.category) + 1);
                }
                if (!contentData.type.equals(ContentType.Image)) {
                    continue;
                }
                if (!contentData.toBeDownloaded) {
                    continue;
                }
                if (images.containsKey(contentData.id))
                    contentData.image = images.get(contentData.id);
                else
                    fetchImage(context, contentData);
            }
            images.clear();
            cache.groupContents(deserialized);
            cache.saveInAppContents(context);
            sendBroadcast(context, "SMReceivedInAppContent", "SMDataInAppContents", counts);
            getSdk().getSessionTracker().getCountsQueue().postValue(counts);
        } catch (Exception jsonConversionError) {
            Logger.error("SM_SDK", "An error occurred while parsing the content", jsonConversionError);
        }
    }

    // Factory for the image download task
    BitmapLoadTask newImageDownloader(BitmapCallback cb) {
        return new BitmapLoadTask(cb);
    }
}
