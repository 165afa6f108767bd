/* Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry): analytics is not sent. */
package com.adobe.marketing.mobile;

public enum LoggingMode {
    /**
     * The SDK also has WARNING, DEBUG and VERBOSE.
     */
    ERROR
}
