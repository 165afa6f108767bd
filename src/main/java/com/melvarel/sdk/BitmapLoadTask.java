/*
 * Downloads a bitmap off the main thread through a lazily created ImageDownloader, then passes
 * whatever downloadBitmap returns to the callback on the UI thread.
 */
package com.melvarel.sdk;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class BitmapLoadTask extends AsyncTask<String, Void, Bitmap>
{
    private final int priority;
    private BitmapCallback callback;
    /**
     * The field is package-visible, so a downloader can be set before the task runs; getLoader
     * creates one only when none is set.
     */
    ImageDownloader loader;

    BitmapLoadTask(BitmapCallback callback)
    {
        priority = 0;
        this.callback = callback;
    }

    ImageDownloader getLoader()
    {
        if(loader == null) {
            loader = new ImageDownloader();
        }
        return loader;
    }

    @Override
    protected Bitmap doInBackground(String... urls)
    {
        return getLoader().downloadBitmap(urls);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap)
    {
        callback.onBitmapLoaded(bitmap);
    }
}
