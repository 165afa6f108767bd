/*
 * Toothpick module that binds ProgressContract to SCAppShortcutServiceImpl and ContentView to
 * SCAppShortcutManagementPresenter. The use case and the activity receive these classes when
 * injected through this module.
 */
package com.stepstone.feature.appshortcuts.di

import app.contracts.ProgressContract
import app.drawable4.ContentView
import com.stepstone.feature.appshortcuts.data.service.SCAppShortcutServiceImpl
import com.stepstone.feature.appshortcuts.presenter.SCAppShortcutManagementPresenter
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class SCAppShortcutsFeatureModule : Module() {

    init {
        bind<ProgressContract>().toClass<SCAppShortcutServiceImpl>()
        bind<ContentView>().toClass<SCAppShortcutManagementPresenter>()
    }
}
