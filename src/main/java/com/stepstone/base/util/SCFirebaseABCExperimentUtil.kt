/*
 * Builds a compact tag recording the state of tracked feature flags and experiments, read from
 * ConfigPreferences. Each FeatureFlag whose remote flag has trackABTestTag set contributes "abc-1"
 * or "abc-0". Each tracked Experiment then contributes "abc-value", where abc is the first three
 * letters of the remote name. All parts are joined with underscores; for example, an enabled flag
 * named search and an experiment named layout with value 2 give "sea-1_lay-2".
 */
package com.stepstone.base.util

import app.contracts.FeatureFlags
import app.settings.Experiment
import app.settings.FeatureFlag
import javax.inject.Inject
import javax.inject.Singleton
import repository.ConfigPreferences

@Singleton
class SCFirebaseABCExperimentUtil @Inject constructor(
        private val remoteConfigPreferencesRepository: ConfigPreferences,
        private val featureResolver: FeatureFlags
) {

    /**
     * Splits the stored value on underscores and drops trailing empty pieces, so "a_b_" becomes
     * [a, b]. Because it is lazy, the split runs only once.
     */
    private val splitKeys: Array<String> by lazy {
        remoteConfigPreferencesRepository.abcExperimentValue.orEmpty().split(Regex("_"))
                .run { dropLastWhile { it.isEmpty() } }
                .toTypedArray()
    }

    fun buildExperimentKey(): String {
        val keys = mutableListOf<String>()

        // Boolean flags are appended before int experiments, so their parts always come first in
        // the key.
        appendBooleanExperiments(keys)
        appendIntExperiments(keys)

        return keys.joinToString("_")
    }

    private fun appendIntExperiments(keys: MutableList<String>) {
        Experiment.values()
                .filter { it.remoteValue?.trackABTestTag == true }
                .forEach {
                    // Remote names shorter than three characters are used whole by take(3).
                    keys.add(formatIntValue(remoteConfigPreferencesRepository.getExperimentValue(it), requireNotNull(it.remoteValue).name.take(3)))
                }
    }

    private fun appendBooleanExperiments(keys: MutableList<String>) {
        FeatureFlag.values()
                .filter { it.remoteFlag?.trackABTestTag == true }
                .forEach {
                    keys.add(formatBooleanValue(remoteConfigPreferencesRepository.isFeatureEnabled(it), requireNotNull(it.remoteFlag).name.take(3)))
                }
    }

    fun refreshExperiments() {
        if (featureResolver.isNewSearchEnabled()) {
            // Reading splitKeys forces its lazy split to run now, and only when isNewSearchEnabled
            // returns true.
            splitKeys
        }
    }

    private fun formatBooleanValue(preferenceValue: Boolean, prefix: String) =
            if (preferenceValue) {
                "$prefix-1"
            } else {
                "$prefix-0"
            }

    private fun formatIntValue(preferenceValue: Int, prefix: String) = "$prefix-$preferenceValue"

    companion object
}
