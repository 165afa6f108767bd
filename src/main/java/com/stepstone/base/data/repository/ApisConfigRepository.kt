/*
 * Exposes the two API keys as read-only properties, each fetched again from BuildConfigAccessor on
 * every access instead of being held here.
 */
package com.stepstone.base.data.repository

import javax.inject.Singleton

import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class ApisConfigRepository(
    private val buildConfig: BuildConfigAccessor,
) {
    val facadeApiKey: String
        get() = buildConfig.getApiKey(BuildConfigAccessor.ApiKeyProperty.FACADE_API_KEY)

    val ssaApiKey: String
        get() = buildConfig.getApiKey(BuildConfigAccessor.ApiKeyProperty.SSA_API_KEY)
}
