/*
 * Acts as a Kotlin property delegate for the candidate profile, stored as JSON under the
 * preferences key "user" and cached in memory. After the first successful read, later reads are
 * served from the cache. Each write updates the cache and rewrites the JSON.
 */
package com.stepstone.base.data.repository

import com.fasterxml.jackson.databind.ObjectMapper
import repository.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import candidate.profile.CandidateProfile

@Singleton
class SCUserProfileLocalDataSource @Inject constructor(
    private val preferencesRepository: AppPreferences,
    private val objectMapper: ObjectMapper
) : ReadWriteProperty<Any, CandidateProfile?> {

    // Kept in memory after the first successful read from preferences
    private var cachedUserProfile: CandidateProfile? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): CandidateProfile? {
        if (cachedUserProfile == null) {
            val serializedModel = preferencesRepository.getStringValue("user")
            // A null or blank stored value returns null without filling the cache, so later reads
            // check preferences again.
            if (serializedModel.isNullOrBlank()) {
                return null
            }
            cachedUserProfile = objectMapper.readValue(serializedModel, CandidateProfile::class.java)
        }
        return cachedUserProfile
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: CandidateProfile?) {
        cachedUserProfile = value
        // A null value is serialized too, so clearing the property still writes to preferences.
        val serializedModel = objectMapper.writeValueAsString(value)
        preferencesRepository.putString("user", serializedModel)
    }
}
