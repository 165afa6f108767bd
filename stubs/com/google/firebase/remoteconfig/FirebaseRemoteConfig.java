/* Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry): no values are fetched, so it holds no keys. */
package com.google.firebase.remoteconfig;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Set<String> getKeysByPrefix(String prefix) {
        return Collections.unmodifiableSet(new TreeSet<String>());
    }
}
