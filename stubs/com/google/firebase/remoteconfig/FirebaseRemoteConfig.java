/* Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry): nothing is fetched, so it holds no keys and every value is the empty default. */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Set<String> getKeysByPrefix(String prefix) {
        return Collections.unmodifiableSet(new TreeSet<String>());
    }

    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }

    /**
     * The resource is not read, so getString never returns its defaults, as the SDK's does once
     * they are set.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    /** Nothing new was fetched, so nothing is activated. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }
}
