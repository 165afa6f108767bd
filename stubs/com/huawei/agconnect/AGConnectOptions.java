/* Stand-in for the Huawei HMS / AppGallery Connect SDK (not served by any registry): behaves as on a device without Huawei Mobile Services. */
package com.huawei.agconnect;

public interface AGConnectOptions {
    String getString(String path);
}
