/*
 * Toothpick module that wires the login feature's dependencies: when constructed, it binds five
 * abstractions to concrete classes, so any scope that installs it resolves those types to the
 * implementations named here.
 */
package com.stepstone.feature.login.di

import app.screening.mvp.ScreeningView
import com.stepstone.feature.languagesui.viewmodel.LanguageEditViewModel
import com.stepstone.feature.login.cvverification.data.repository.CvParsingRepositoryImpl
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvBuildLanguagesViewModel
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvBuildWorkExperienceViewModel
import com.stepstone.feature.login.data.services.LoginEventTrackingRepositoryImpl
import com.stepstone.feature.login.presentation.connectedaccounts.presenter.SCConnectedAccountsPresenter
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceFormViewModel
import tracking.LoginEventTrackingRepository
import suggestions.SuggestionsStore
import toothpick.config.Module

class SCLoginFeatureModule : Module() {
    init {
        // Named binding: only injection points that ask for WorkExperienceFormViewModel under the
        // name "workExperienceForCv" get the CV-build variant, and unnamed requests are not
        // affected by this line.
        bind(WorkExperienceFormViewModel::class.java).withName("workExperienceForCv").to(CvBuildWorkExperienceViewModel::class.java)
        bind(ScreeningView::class.java).to(SCConnectedAccountsPresenter::class.java)
        bind(SuggestionsStore::class.java).to(CvParsingRepositoryImpl::class.java)
        // The same named pattern applies here, so only requests for LanguageEditViewModel named
        // "buildCvParsing" receive CvBuildLanguagesViewModel.
        bind(LanguageEditViewModel::class.java).withName("buildCvParsing").to(CvBuildLanguagesViewModel::class.java)
        bind(LoginEventTrackingRepository::class.java).to(LoginEventTrackingRepositoryImpl::class.java)
    }
}
