/* Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry): analytics is not sent. */
package com.adobe.marketing.mobile;

public final class Identity {
    private Identity() {
    }

    public static void registerExtension() throws InvalidInitException {
    }

    /** No Experience Cloud id without the SDK: the callback gets an empty one. */
    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        callback.call("");
    }
}
