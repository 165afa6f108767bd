/*
 * Serves as a property delegate that keeps the user registration model as JSON under the
 * "userRegister" preference key, with an in-memory cache in front. Reads return the cache when it
 * is set; otherwise they parse the stored JSON once and cache the result. Writes update the cache
 * and the stored JSON together.
 */
package com.stepstone.base.data.repository

import com.fasterxml.jackson.databind.ObjectMapper
import com.stepstone.base.domain.model.SCUserRegisterModel
import kotlin.reflect.KProperty
import javax.inject.Singleton
import kotlin.properties.ReadWriteProperty
import repository.AppPreferences
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCRegisterUserProfileLocalDataSource(
    private val preferencesRepository: AppPreferences,
    private val objectMapper: ObjectMapper
) : ReadWriteProperty<Any, SCUserRegisterModel?> {

    private var cachedUserRegister: SCUserRegisterModel? = null

    /**
     * A blank or missing stored value returns null without caching, so preferences are read again
     * on the next access. Errors from readValue propagate to the caller.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): SCUserRegisterModel? {
        if (cachedUserRegister != null) {
            return cachedUserRegister
        }
        val userRegisterAsJson = preferencesRepository.getStringValue("userRegister")
        if (userRegisterAsJson.isNullOrBlank()) {
            return null
        }
        cachedUserRegister = objectMapper.readValue(userRegisterAsJson, SCUserRegisterModel::class.java)
        return cachedUserRegister
    }

    /**
     * Assigning null clears the cache and stores the JSON text null. That text is not blank, so
     * later reads go on to parse it instead of returning early.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: SCUserRegisterModel?) {
        cachedUserRegister = value
        val userRegisterAsJson = objectMapper.writeValueAsString(value)
        preferencesRepository.putString("userRegister", userRegisterAsJson)
    }
}
