/*
 * Toothpick module that binds BuildInfo to ApplicationApkRelatedNamingProviderImpl, so injecting
 * BuildInfo where this module is installed gives that class.
 */
package com.stepstone.installed.di

import com.stepstone.base.app.BuildInfo
import com.stepstone.installed.app.ApplicationApkRelatedNamingProviderImpl
import toothpick.config.Module

class GlobalConfigurationModule : Module() {
    init {
        bind(BuildInfo::class.java).apply {
            to(ApplicationApkRelatedNamingProviderImpl::class.java)
        }
    }
}
