/*
 * Binds ModuleProvider to SCAdditionalActivityModulesProviderImpl, so injecting ModuleProvider
 * gives that class.
 */
package com.stepstone.installed.di

import app.resources10.ModuleProvider
import toothpick.config.Module

class SCAdditionalActivityModulesProviderModule : Module() {
    init {
        bind(ModuleProvider::class.java).to(SCAdditionalActivityModulesProviderImpl::class.java)
    }
}
