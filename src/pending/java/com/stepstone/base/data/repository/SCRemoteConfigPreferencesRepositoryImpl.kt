package com.stepstone.base.data.repository

import android.content.res.Resources
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import repository.ConfigPreferences
import javax.inject.Inject
import javax.inject.Singleton
import app.settings.Experiment
import app.settings.FeatureFlag

/**
 * Reads and writes remote-config values in shared preferences, keyed by the remote flag or value
 * name of each feature or experiment.
 */
@Singleton
class SCRemoteConfigPreferencesRepositoryImpl @Inject constructor(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository,
    private val resources: Resources
) : ConfigPreferences {

    override val abcExperimentValue: String? get() = readStringValue(FIREBASE_ABC_EXPERIMENT)

    override fun setAbcExperimentValue(abcExperimentValue: String) {
        writeStringValue(FIREBASE_ABC_EXPERIMENT, abcExperimentValue)
    }

    /**
     * Throws IllegalArgumentException when the experiment has no remote value, and returns the
     * experiment's default when nothing is stored.
     */
    override fun getExperimentValue(experimentConfig: Experiment): Int {
        val remoteValueName = experimentConfig.remoteValue?.name ?: experimentConfig.throwMissingExperimentFlag()
        return readIntValue(remoteValueName, experimentConfig.defaultValue)
    }

    /**
     * Uses the same key as getExperimentValue, so a stored value is what the next read returns.
     */
    override fun storeExperimentValue(experimentConfig: Experiment, value: Int) {
        val remoteValueName = experimentConfig.remoteValue?.name ?: experimentConfig.throwMissingExperimentFlag()
        writeIntValue(remoteValueName, value)
    }

    /**
     * Throws IllegalArgumentException for a feature without a remote flag instead of returning
     * false.
     */
    override fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean =
        with(featureConfig.remoteFlag ?: throwMissingFeatureFlag(featureConfig)) {
            readBooleanFlag(name, default)
        }

    override fun setFeatureEnabled(featureConfig: FeatureFlag, enabled: Boolean) {
        writeBooleanValue(featureConfig.remoteFlag?.name ?: throwMissingFeatureFlag(featureConfig), enabled)
    }

    /**
     * The default is a boolean resource id resolved here. Without one, the repository's own
     * getBoolean fallback applies.
     */
    private fun readBooleanFlag(featureName: String, defaultValueResId: Int?): Boolean {
        val defaultValue = defaultValueResId?.let { resources.getBoolean(it) }
        return if (defaultValue != null) {
            sharedPreferencesRepository.getBooleanOrDefault(featureName, defaultValue)
        } else {
            sharedPreferencesRepository.getBoolean(featureName)
        }
    }

    private fun readStringValue(key: String) = sharedPreferencesRepository.getStringOrDefault(key)

    private fun readIntValue(key: String, defaultValue: Int) = sharedPreferencesRepository.getIntOrDefault(key, defaultValue)

    private fun writeStringValue(key: String, value: String) {
        sharedPreferencesRepository.putString(key, value)
    }

    private fun writeIntValue(key: String, value: Int) {
        sharedPreferencesRepository.putInt(key, value)
    }

    private fun writeBooleanValue(key: String, value: Boolean) {
        sharedPreferencesRepository.putBoolean(key, value)
    }

    private fun throwMissingFeatureFlag(featureConfig: FeatureFlag): Nothing {
        throw IllegalArgumentException("No remoteFlag provided for feature ${featureConfig.name}")
    }

    /**
     * The message says remoteFlag even for experiments. It names the experiment.
     */
    private fun Experiment.throwMissingExperimentFlag(): Nothing {
        throw IllegalArgumentException("No remoteFlag provided for feature $name")
    }

    companion object {
        private const val FIREBASE_ABC_EXPERIMENT = "FirebaseABCExperiment"
    }

}
