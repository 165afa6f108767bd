/*
 * Supplies Jackson ObjectMappers that skip JSON properties without a matching field instead of
 * failing.
 */
package com.stepstone.base.util.dependencies.provider

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import javax.inject.Provider
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCObjectMapperProvider : Provider<ObjectMapper> {

    /**
     * Each call builds a new, separately configured mapper.
     */
    override fun get(): ObjectMapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
}
