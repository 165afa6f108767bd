/*
 * Reads typed remote config values by key through SCRemoteConfigPropertyWrapper, treating a blank
 * result as unset. Blank values fall back to Android resources. The boolean and integer getters
 * use a resource id supplied by the flag or experiment, while the string getter looks up a string
 * resource named by a prefix plus the key. The public getters take a FeatureFlag or Experiment and
 * throw IllegalArgumentException when it has no remote key. logAllValues writes the keys reported
 * by FirebaseRemoteConfig to the debug log.
 */
package com.stepstone.base.util.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.stepstone.base.core.common.data.SCResourcesRepository
import app.resources10.StringResources
import logging.Logger
import app.settings.Experiment
import app.settings.FeatureFlag
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCRemoteConfigValueProvider @Inject constructor(
        private val remoteConfigPropertyWrapper: SCRemoteConfigPropertyWrapper,
        private val resourcesRepository: SCResourcesRepository
) {

    /**
     * An id of 0 is treated as not found and gives an empty string.
     */
    private fun resolveStringResource(key: String): String {
        val resourceId = getResourceId(key)

        return if(resourceId == 0) "" else resourcesRepository.getString(resourceId)
    }

    /**
     * The name is the prefix string resource followed by the key, such as prefix plus "abtest",
     * and it is looked up as a "string" resource.
     */
    private fun getResourceId(key: String) =
            resourcesRepository.getResourceId(
                    resourcesRepository.getString(StringResources.sc_remote_config_key_prefix) + key,
                    "string"
            )

    /**
     * toBoolean gives true only for "true" in any letter case, so "TRUE" gives true while "1" or
     * "yes" give false. A blank value with a null default gives false. Otherwise the default
     * resource string is parsed the same way.
     */
    private fun getBooleanValue(key: String, default: Int?): Boolean {
        val remoteValue = remoteConfigPropertyWrapper(key)

        return if (remoteValue.isNotBlank()) {
            remoteValue.toBoolean()
        } else {
            if(default == null)
                false
            else
                resourcesRepository.getString(default).toBoolean()
        }
    }

    /**
     * A non-blank value goes through toInt and throws NumberFormatException unless it is a plain
     * integer, so " 5" throws. A blank value reads the integer resource whose id is default.
     */
    private fun getIntValue(key: String, default: Int): Int {
        val remoteValue = remoteConfigPropertyWrapper(key)

        return if (remoteValue.isNotBlank()) {
            remoteValue.toInt()
        } else {
            resourcesRepository.getIntegerResource(default)
        }
    }


    /**
     * A non-blank remote value is returned as it is. A blank one resolves to the prefixed string
     * resource, or to an empty string if that resource does not exist.
     */
    private fun getStringValue(key: String): String {
        val remoteValue = remoteConfigPropertyWrapper(key)

        return  remoteValue.let {
                if (remoteValue.isBlank()) {
                    resolveStringResource(key)
                } else {
                    remoteValue
                }
            }
    }

    /**
     * The remoteValue's enum name is the remote key, and defaultValue is used as the integer
     * resource id for the fallback.
     */
    fun getExperimentValue(experimentConfig: Experiment) =
        experimentConfig.remoteValue
                ?.let { getIntValue(it.name, experimentConfig.defaultValue) }
                ?: throwMissingExperiment(experimentConfig)

    /**
     * The remoteFlag's name is the key, and its default is the string resource id for the
     * fallback.
     */
    fun getFeatureValue(featureConfig: FeatureFlag) =
        featureConfig.remoteFlag
                ?.let { getBooleanValue(it.name, it.default) }
                ?: throwMissingFeature(featureConfig)

    private fun throwMissingFeature(featureConfig: FeatureFlag): Nothing {
        throw IllegalArgumentException("No remoteFlag provided for feature ${featureConfig.name}")
    }

    private fun throwMissingExperiment(experimentConfig: Experiment): Nothing {
        throw IllegalArgumentException("No remoteFlag provided for feature ${experimentConfig.name}")
    }

    fun getAbTestValue() = getStringValue("abtest")

    fun logAllValues() {
        FirebaseRemoteConfig.getInstance().getKeysByPrefix("")
                .forEach {
                    // Each key is logged with its value as read through the wrapper, so blank
                    // entries appear as blank.
                    Logger.debug("$LOG_TAG $it: ${remoteConfigPropertyWrapper(it)}")
                }
    }

    companion object {
        private const val LOG_TAG = "[Remote Config]"
    }
}
