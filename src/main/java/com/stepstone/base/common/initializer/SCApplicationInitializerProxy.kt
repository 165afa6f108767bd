/*
 * Fulfils the ApplicationInitializer contract by passing the callback and init parameters
 * unchanged to the injected SCApplicationInitializerExecutor, which does all the work.
 */
package com.stepstone.base.common.initializer

import startup.ApplicationInitializer
import startup.InitParams

import callback.AppInitializationCallback

import javax.inject.Inject

class SCApplicationInitializerProxy @Inject constructor(
        private val executor: SCApplicationInitializerExecutor
) : ApplicationInitializer {

    override fun initialize(listener: AppInitializationCallback,
                            configuration: InitParams) {
        executor.initialize(listener, configuration)
    }
}
