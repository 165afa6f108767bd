/*
 * Starts remote config and copies its values into ConfigPreferences. initialize gets the config
 * from the factory, starts it with a fetch interval chosen by a debug preference, and composes the
 * result with the schedulers transformer. refresh logs every remote value and then writes the A/B
 * test string, every feature flag that has a remote flag, and every experiment that has a remote
 * value. Values are read through SCRemoteConfigValueProvider, which falls back to resource
 * defaults when a remote value is blank.
 */
package com.stepstone.base.util.remoteconfig

import com.stepstone.base.util.SCDebugPreferencesUtil
import com.stepstone.base.util.rx.SchedulersTransformer
import repository.ConfigPreferences
import app.settings.Experiment
import app.settings.FeatureFlag
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCRemoteConfigUtil @Inject constructor(
        private val preferencesRepository: ConfigPreferences,
        private val schedulersTransformer: SchedulersTransformer,
        private val remoteConfigFactory: SCRemoteConfigFactory,
        private val remoteConfigValueProvider: SCRemoteConfigValueProvider,
        private val debugPreferencesUtil: SCDebugPreferencesUtil
) {

    /**
     * Only the fetch interval varies between calls. The 0 and 5000L are passed unchanged.
     */
    fun initialize() =
            remoteConfigFactory.getRemoteConfig()
                    .initialize(0, getFetchInterval(), 5000L)
                    .compose(schedulersTransformer.singleTransformer())

    fun refresh() {
        remoteConfigValueProvider.logAllValues()
        applyAbTestConfig()
        applyFeatureFlags()
        applyExperiments()
    }

    /**
     * Returns 10800 when the debug preference asks to cache remote config, and 0 otherwise.
     */
    private fun getFetchInterval() = if (debugPreferencesUtil.shouldCacheRemoteConfig()) 10800L else 0L

    private fun applyAbTestConfig() {
        // A null value is stored as an empty string.
        applyStringValue(remoteConfigValueProvider::getAbTestValue) {
            preferencesRepository.setAbcExperimentValue(it.orEmpty())
        }
    }

    private fun applyFeatureFlags() {
        // Flags without a remoteFlag are skipped, so their stored preference is not changed.
        FeatureFlag.values()
                .filter { it.remoteFlag != null }
                .forEach(::applyFeatureFlag)
    }

    private fun applyExperiments() {
        // Experiments without a remoteValue are skipped, so their stored value stays as it was.
        Experiment.values()
                .filter { it.remoteValue != null }
                .forEach(::applyExperiment)
    }

    private fun applyFeatureFlag(featureConfig: FeatureFlag) {
        applyBooleanValue(
                {
                    // getFeatureValue throws when remoteFlag is null. The filter in
                    // applyFeatureFlags and this check keep that call from being reached.
                    if(featureConfig.remoteFlag != null)
                        remoteConfigValueProvider.getFeatureValue(featureConfig)
                    else
                        false
                },
                {
                    preferencesRepository.setFeatureEnabled(featureConfig, it)
                }
        )
    }

    private fun applyExperiment(experimentConfig: Experiment) {
        // When remoteValue is null, defaultValue is stored as it is. Otherwise the provider's
        // parsed or resource-backed integer is stored.
        applyIntValue(
                {
                    (if(experimentConfig.remoteValue != null)
                        remoteConfigValueProvider.getExperimentValue(experimentConfig)
                    else
                        null
                    ) ?: experimentConfig.defaultValue
                },
                {
                    preferencesRepository.storeExperimentValue(experimentConfig, it)
                }
        )
    }

    /**
     * These helpers read the value once and hand it to the writer.
     */
    private fun applyBooleanValue(from: () -> Boolean, to: (Boolean) -> Unit) {
        val value = from()
        to(value)
    }

    private fun applyIntValue(from: () -> Int, to: (Int) -> Unit) {
        val value = from()
        to(value)
    }

    private fun applyStringValue(from: () -> String?, to: (String?) -> Unit) {
        val value = from()
        to(value)
    }

}
