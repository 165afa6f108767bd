/*
 * Stored experiment and feature values as read and write pairs keyed by Experiment and
 * FeatureFlag; experiment values are Ints, and the abc value is a nullable String.
 */
package repository

import app.settings.Experiment
import app.settings.FeatureFlag

interface ConfigPreferences {
    val abcExperimentValue: String?
    fun setAbcExperimentValue(abcExperimentValue: String)
    fun getExperimentValue(experimentConfig: Experiment): Int
    fun storeExperimentValue(experimentConfig: Experiment, value: Int)
    fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean
    fun setFeatureEnabled(featureConfig: FeatureFlag, enabled: Boolean)
}
