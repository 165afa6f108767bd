/* Stand-in for the Huawei HMS / AppGallery Connect SDK (not served by any registry): behaves as on a device without Huawei Mobile Services. */
package com.huawei.hms.common;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
