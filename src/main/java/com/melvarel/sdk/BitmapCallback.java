package com.melvarel.sdk;

import android.graphics.Bitmap;

/**
 * Callback receiving a loaded Bitmap.
 */
interface BitmapCallback
{
    /**
     * Called with the loaded image.
     */
    void onBitmapLoaded(Bitmap bitmap);
}
