/*
 * Reads remote config strings, called as wrapper(key). remoteConfigFactory must be injected before
 * the first call.
 */
package com.stepstone.base.util.remoteconfig

import javax.inject.Inject

/**
 * Reads one remote config value by key; blank when the key has no value.
 */
class SCRemoteConfigPropertyWrapper {

    @Inject
    lateinit var remoteConfigFactory: SCRemoteConfigFactory

    operator fun invoke(key: String): String = remoteConfigFactory.getRemoteConfig().getString(key)
}
