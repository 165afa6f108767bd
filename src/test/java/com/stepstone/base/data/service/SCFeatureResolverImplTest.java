/*
 * Checks how the resolver combines four sources into one answer for a feature flag. Each source is
 * a proxy or override answering the current value of one field, and a new resolver is built on
 * every call, so tests flip fields between calls.
 */
package com.stepstone.base.data.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.settings.FeatureFlag;
import com.stepstone.base.util.SCDebugPreferencesUtil;
import java.lang.reflect.Proxy;
import org.junit.Test;
import repository.AppPreferences;
import repository.ConfigPreferences;
import repository.ConfigRepository;

/** A feature is on when its debug flag is on, or when every source it is configured in agrees. */
public class SCFeatureResolverImplTest {

    private boolean compile = true;
    private boolean debug = false;
    private boolean remote = true;
    private boolean runtime = true;

    @SuppressWarnings("unchecked")
    private <T> T answering(Class<T> type, boolean value) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, method, args) -> method.getName().equals("isFeatureEnabled") ? value : null);
    }

    private boolean enabled(FeatureFlag flag) {
        // The debug override gives the same answer for every flag.
        SCDebugPreferencesUtil debugPreferences = new SCDebugPreferencesUtil() {
            @Override
            public Boolean isFeatureEnabled(FeatureFlag featureFlag) {
                return debug;
            }
        };
        // Argument order maps the fields to sources: config repository to compile, config
        // preferences to remote, app preferences to runtime, then the debug override.
        return new SCFeatureResolverImpl(answering(ConfigRepository.class, compile),
                answering(ConfigPreferences.class, remote), answering(AppPreferences.class, runtime),
                debugPreferences).isFeatureEnabled(flag);
    }

    @Test
    public void debugFlagTurnsTheFeatureOnWhateverTheOtherSourcesSay() {
        // With compile and remote off the flag is off; turning debug on alone makes it on.
        compile = false;
        remote = false;
        assertFalse(enabled(FeatureFlag.FACEBOOK_LOGIN));
        debug = true;
        assertTrue(enabled(FeatureFlag.FACEBOOK_LOGIN));
    }

    @Test
    public void everyConfiguredSourceMustAgree() {
        // All sources on gives on; switching off either remote or compile alone gives off.
        assertTrue(enabled(FeatureFlag.FACEBOOK_LOGIN));
        remote = false;
        assertFalse(enabled(FeatureFlag.FACEBOOK_LOGIN));
        remote = true;
        compile = false;
        assertFalse(enabled(FeatureFlag.FACEBOOK_LOGIN));
    }

    @Test
    public void sourcesTheFlagIsNotConfiguredInDoNotRestrictIt() {
        // SHOW_ONBOARDING stays on with compile and remote off but goes off with runtime off, so
        // of the three only runtime governs this flag.
        compile = false;
        remote = false;
        assertTrue(enabled(FeatureFlag.SHOW_ONBOARDING));
        runtime = false;
        assertFalse(enabled(FeatureFlag.SHOW_ONBOARDING));
    }
}
