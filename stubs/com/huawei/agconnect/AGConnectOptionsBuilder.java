/* Stand-in for the Huawei HMS / AppGallery Connect SDK (not served by any registry): behaves as on a device without Huawei Mobile Services. */
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectOptionsBuilder {
    /** No agconnect-services.json is bundled, so every value is absent. */
    public AGConnectOptions build(Context context) {
        return new AGConnectOptions() {
            @Override
            public String getString(String path) {
                return null;
            }
        };
    }
}
