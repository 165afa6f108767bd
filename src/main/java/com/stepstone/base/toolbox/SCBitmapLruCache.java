/*
 * Serves as Volley ImageLoader's bitmap cache, keyed by URL. Its size limit is counted in bytes,
 * because sizeOf measures each entry in bytes and the injected constructor derives the limit from
 * the screen size.
 */
package com.stepstone.base.toolbox;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import androidx.collection.LruCache;

import com.android.volley.toolbox.ImageLoader;

import javax.inject.Inject;

public class SCBitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {
    @Inject
    public SCBitmapLruCache(Application application) {
        this(calculateCacheSize(application));
    }

    // Room for three full-screen bitmaps at 4 bytes per pixel
    public static int calculateCacheSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // For a 1080 by 1920 display: 1080 * 1920 * 4 = 8,294,400 bytes per screen, so the limit
        // is 24,883,200 bytes.
        int byteCount = displayMetrics.widthPixels * displayMetrics.heightPixels * 4;
        return byteCount * 3;
    }

    public SCBitmapLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        // Row stride times height gives the bitmap's pixel buffer in bytes, which matches the
        // byte-based limit.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
