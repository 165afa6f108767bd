/* Stand-in for the Plot Projects geofencing SDK (com.plotprojects.retail.android, not served by any registry): Plot stays disabled. */
package com.plotprojects.retail.android;

import android.content.Context;

public final class Plot {
    private Plot() {
    }

    public static void init(Context context) {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void setStringSegmentationProperty(String property, String value) {
    }
}
