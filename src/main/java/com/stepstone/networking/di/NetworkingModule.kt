/*
 * Toothpick module that routes requests for both ManagedInterceptorRegistry and HttpCacheConfig to
 * NetworkInterceptorRegistryHolder, so one class serves both contracts.
 */
package com.stepstone.networking.di

import com.stepstone.networking.interceptors.NetworkInterceptorRegistryHolder
import interceptorregistry.ManagedInterceptorRegistry
import net.melbetec.HttpCacheConfig
import toothpick.config.Module

class NetworkingModule: Module() {
    init {
        bind(ManagedInterceptorRegistry::class.java).to(NetworkInterceptorRegistryHolder::class.java)
        bind(HttpCacheConfig::class.java).to(NetworkInterceptorRegistryHolder::class.java)
    }
}
