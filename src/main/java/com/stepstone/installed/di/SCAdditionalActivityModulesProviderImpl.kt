/*
 * Returns the extra Toothpick modules to install; each call builds a new array with a fresh
 * SCSingleListingActivityFeatureModule.
 */
package com.stepstone.installed.di

import app.resources10.ModuleProvider
import com.stepstone.base.core.singlelisting.di.SCSingleListingActivityFeatureModule
import toothpick.InjectConstructor
import toothpick.config.Module

@InjectConstructor
class SCAdditionalActivityModulesProviderImpl : ModuleProvider {

    override fun getModules(): Array<Module> {
        return arrayOf(SCSingleListingActivityFeatureModule())
    }

}
