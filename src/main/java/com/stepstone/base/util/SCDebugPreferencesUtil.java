/*
 * Reads debug switches from the shared preferences repository, which Toothpick assigns to the
 * field after construction, so no method can be used before that injection. Feature flags are
 * looked up by their debug flag's name and default; the other getters use fixed keys and fixed
 * fallbacks.
 */
package com.stepstone.base.util;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.settings.FeatureFlag;

@Singleton
public class SCDebugPreferencesUtil {

    @Inject
    SCSharedPreferencesRepository sharedPreferencesRepository;

    public Boolean isFeatureEnabled(FeatureFlag flag) {
        // A flag without a debug flag throws IllegalArgumentException naming the flag instead of
        // reaching the lookup.
        if (flag.getDebugFlag() == null) {
            throwMissingDebugFlag(flag);
        }
        return sharedPreferencesRepository.getBooleanOrDefault(flag.getDebugFlag().getName(), flag.getDebugFlag().getDefault());
    }

    private void throwMissingDebugFlag(FeatureFlag flag) {
        throw new IllegalArgumentException("No debugFlag provided for feature " + flag.name());
    }

    public String getCustomTrustedDomain() {
        return sharedPreferencesRepository.getStringOrDefault("customTrustedDomain", "");
    }

    public boolean shouldShowOfferPreviewType() {
        return sharedPreferencesRepository.getBooleanOrDefault("shouldShowOfferPreviewType", false);
    }

    public boolean shouldCacheRemoteConfig() {
        return sharedPreferencesRepository.getBooleanOrDefault("shouldCacheRemoteConfig", true);
    }
}
