/*
 * Singleton holder that creates one RemoteConfig when it is constructed and hands that same object
 * to every caller.
 */
package com.stepstone.base.util.remoteconfig;

import javax.inject.Inject;
import javax.inject.Singleton;

import config.RemoteConfig;

@Singleton
public class SCRemoteConfigFactory {

    private RemoteConfig remoteConfig = new RemoteConfig();

    @Inject
    public SCRemoteConfigFactory() {
    }

    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

}
