/*
 * injectDependencies builds the application scope and logs once it exists. onCreate runs the base
 * setup first, then initDebugTools, which starts AppInitializer only when LocaleConfig.enabled is
 * false.
 */
package com.stepstone.installed

import app.resources10.LocaleConfig
import app.init.AppInitializer
import com.stepstone.base.app.SCBaseApplication
import com.stepstone.installed.di.createApplicationScope
import logging.Logger

open class SCInstalledApplication : SCBaseApplication() {

    override fun injectDependencies() {
        createApplicationScope(this)
        Logger.info("Base scope set up in Application")
    }

    override fun onCreate() {
        super.onCreate()
        initDebugTools()
    }

    /**
     * Open and protected so a subclass can replace or skip this step.
     */
    protected open fun initDebugTools() {
        if (!LocaleConfig.enabled) {
            AppInitializer.initialize(this)
        }
    }

}
