/*
 * Maps each ApiKeyProperty constant to a fixed string; the when is exhaustive, so adding a new
 * constant will not compile until it gets a key.
 */
package com.stepstone.base.data.repository

import javax.inject.Singleton

import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class BuildConfigAccessor {

    fun getApiKey(property: ApiKeyProperty): String =
        when (property) {
            ApiKeyProperty.FACADE_API_KEY -> "YOUR_FACADE_API_KEY"
            ApiKeyProperty.SSA_API_KEY -> "YOUR_SSA_API_KEY"
        }

    enum class ApiKeyProperty {
        FACADE_API_KEY,
        SSA_API_KEY
    }
}
