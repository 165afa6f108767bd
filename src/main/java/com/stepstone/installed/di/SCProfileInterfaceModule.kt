/*
 * Wires profile contracts for Toothpick. Event tracking is a direct class binding, while
 * UpdateProfileUseCaseContract is served by a provider object that fetches
 * CreateJobTitleAndLocationUseCase from the application scope when injected.
 */
package com.stepstone.installed.di

import com.stepstone.base.domain.interactor.UpdateProfileUseCaseContract
import com.stepstone.feature.profile.data.service.ProfileEventTrackingImpl
import com.stepstone.feature.profile.domain.interactor.CreateJobTitleAndLocationUseCase
import repository.ProfileEventTrackingRepository
import app.scope2.ScopeManager
import toothpick.config.Module
import toothpick.ktp.binding.CanBeNamed

class SCProfileInterfaceModule : Module() {

    init {
        bind(ProfileEventTrackingRepository::class.java).to(ProfileEventTrackingImpl::class.java)
        // No providesSingleton is set, so the provider runs on every injection rather than once
        // per scope.
        CanBeNamed(bind(UpdateProfileUseCaseContract::class.java)).toProviderInstance(JobTitleAndLocationUseCaseProvider)
    }

    // Resolves the use case from the application scope on each request
    private object JobTitleAndLocationUseCaseProvider : () -> UpdateProfileUseCaseContract {
        override fun invoke() = ScopeManager.getApplicationInstance(CreateJobTitleAndLocationUseCase::class.java)
    }
}
