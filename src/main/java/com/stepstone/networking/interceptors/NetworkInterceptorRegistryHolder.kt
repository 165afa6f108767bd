/*
 * Collects InterceptorRegistry instances behind one object that implements both
 * ManagedInterceptorRegistry and HttpCacheConfig. The constructor registers the debug registry
 * first. registerRegistry appends more registries, and addInterceptors lets each one add to the
 * caller's list in registration order.
 */
package com.stepstone.networking.interceptors

import net.melbetec.HttpCacheConfig
import net.melbetec.InterceptorRegistry
import interceptorregistry.ManagedInterceptorRegistry
import okhttp3.Interceptor
import toothpick.InjectConstructor
import javax.inject.Singleton

@Singleton
@InjectConstructor
class NetworkInterceptorRegistryHolder(
    debugNetworkInterceptorRegistry: DebugNetworkInterceptorRegistry
) : ManagedInterceptorRegistry, HttpCacheConfig {

    private val interceptorRegistries = mutableListOf<InterceptorRegistry>()

    init {
        registerRegistry(debugNetworkInterceptorRegistry)
    }

    override fun addInterceptors(list: MutableList<Interceptor>) {
        interceptorRegistries.forEach { it.addInterceptors(list) }
    }

    fun registerRegistry(networkInterceptorRegistry: InterceptorRegistry) {
        // Duplicates are not filtered, so a registry added twice contributes its interceptors
        // twice.
        interceptorRegistries.add(networkInterceptorRegistry)
    }
}
