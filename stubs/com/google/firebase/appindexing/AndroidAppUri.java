/* Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing, not served by any registry): nothing is indexed; the tasks complete at once. */
package com.google.firebase.appindexing;

import android.net.Uri;

/** An android-app:// URI: the package name is its authority. */
public final class AndroidAppUri {
    private final Uri uri;

    private AndroidAppUri(Uri uri) {
        this.uri = uri;
    }

    public static AndroidAppUri newAndroidAppUri(Uri uri) {
        if (!"android-app".equals(uri.getScheme())) {
            throw new IllegalArgumentException("android-app scheme is required: " + uri);
        }
        return new AndroidAppUri(uri);
    }

    public String getPackageName() {
        return uri.getAuthority();
    }
}
