package com.melvarel.sdk;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Reads one dimension attribute from a style resource, returning the given default when the
 * attribute is absent or reading it throws. Each method requests a single-attribute array, reads
 * index 0 and recycles the TypedArray before returning.
 */
class StyleHelper {
    int getDimensionPixelSize(Context context, int id, int supportIdentifier, int defaultValue)
    {
        TypedArray attr  = context.obtainStyledAttributes(supportIdentifier, new int[]{id});
        int result = defaultValue;

        try
        {
            // Converts the dimension to whole pixels for the current display.
            result = attr.getDimensionPixelSize(0, defaultValue);
        }
        catch (Exception e)
        {
            Logger.error("SM_SDK", "Could not retrieve style attributes", e);
        }

        attr.recycle();

        return result;
    }

    int getLayoutDimension(Context context, int id, int supportIdentifier, int defaultValue)
    {
        TypedArray attr  = context.obtainStyledAttributes(supportIdentifier, new int[]{id});

        int result = defaultValue;

        try
        {
            // Unlike getDimensionPixelSize, this also accepts the match_parent and wrap_content
            // values, returned as the negative constants -1 and -2.
            result = attr.getLayoutDimension(0, defaultValue);
        }
        catch (Exception e)
        {
            Logger.error("SM_SDK", "Could not retrieve style attributes", e);
        }

        attr.recycle();

        return result;
    }

    public StyleHelper() {}
}
