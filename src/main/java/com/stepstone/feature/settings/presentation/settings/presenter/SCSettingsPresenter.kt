/*
 * Presenter for the settings screen that passes work to two use cases. Menu items are fetched
 * synchronously and handed to the attached view, and the tracking switch value goes straight to
 * the tracking use case.
 */
package com.stepstone.feature.settings.presentation.settings.presenter

import com.stepstone.feature.settings.domain.interactor.SCProvideSettingsMenuItemsUseCase
import com.stepstone.feature.settings.domain.interactor.SCSwitchTrackingStateUseCase
import toothpick.InjectConstructor
import settingscontract.SettingsPresenter
import settingscontract.SettingsView
import mvp.BasePresenter

@InjectConstructor
class SCSettingsPresenter(
    private val provideSettingsMenuItemsUseCase: SCProvideSettingsMenuItemsUseCase,
    private val switchTrackingStateUseCase: SCSwitchTrackingStateUseCase
) : BasePresenter<SettingsView>(), SettingsPresenter {

    override fun loadSettingsMenuItems() {
        val settingsMenuItems = provideSettingsMenuItemsUseCase.transform()
        // If no view is attached, the items are fetched but not shown.
        view?.showItems(settingsMenuItems)
    }

    override fun setTrackingEnabled(enabled: Boolean) {
        switchTrackingStateUseCase.transform(enabled)
    }

}
