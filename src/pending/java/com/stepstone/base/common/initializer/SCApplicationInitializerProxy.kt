package com.stepstone.base.common.initializer

import appinit.ApplicationInitializer
import appinit.InitParams

import callback.AppInitializationCallback

import javax.inject.Inject

/**
 * Exposes the executor through the ApplicationInitializer interface, passing both arguments to it
 * unchanged.
 */
class SCApplicationInitializerProxy @Inject constructor(
        private val executor: SCApplicationInitializerExecutor
) : ApplicationInitializer {

    override fun initialize(listener: AppInitializationCallback,
                            configuration: InitParams) {
        executor.init(listener, configuration)
    }
}
