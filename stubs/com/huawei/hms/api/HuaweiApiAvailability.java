/* Stand-in for the Huawei HMS / AppGallery Connect SDK (not served by any registry): behaves as on a device without Huawei Mobile Services. */
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    /** The result code for missing services. */
    public static final int SERVICE_MISSING = 1;
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
