/*
 * Toothpick module that resolves any injection of SearchAlertPresenter to SCMyJobsPresenter
 * wherever the module is installed.
 */
package com.stepstone.feature.myjobs.di

import com.stepstone.feature.myjobs.presentation.presenter.SCMyJobsPresenter
import presentation.searchalert.SearchAlertPresenter
import toothpick.config.Module

class SCMyJobsFeatureModule : Module() {

    init {
        bind(SearchAlertPresenter::class.java).to(SCMyJobsPresenter::class.java)
    }
}
