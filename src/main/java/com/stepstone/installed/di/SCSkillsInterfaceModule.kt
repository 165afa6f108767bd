/*
 * Binds skill-related use cases to base domain contracts: four as direct class bindings and one
 * through a provider that fetches SCSkillsSynchronisationUseCase from the application scope. The
 * two init blocks run in declaration order, bindUseCases first and then bindSynchronisation, and
 * they touch disjoint contracts.
 */
package com.stepstone.installed.di

import com.stepstone.base.domain.interactor.EmitUserEventUseCaseContract
import com.stepstone.base.domain.interactor.GetListingsUseCaseContract
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCaseContract
import com.stepstone.base.domain.interactor.SkillsUseCase
import com.stepstone.base.domain.interactor.TrackingFlagUseCase
import com.stepstone.feature.skills.domain.interactor.SCCheckIfSkillsPresentUseCase
import com.stepstone.feature.skills.domain.interactor.SCMatchRelatedSkillsWithProfileUseCase
import com.stepstone.feature.skills.domain.interactor.SCSkillsClearAllUseCase
import com.stepstone.feature.skills.domain.interactor.SCSkillsListAddLocalUseCase
import com.stepstone.feature.skills.domain.interactor.SCSkillsSynchronisationUseCase
import app.scope2.ScopeManager
import toothpick.config.Module
import toothpick.ktp.binding.CanBeNamed

class SCSkillsInterfaceModule : Module() {
    init { bindUseCases() }
    init { bindSynchronisation() }

    private fun bindUseCases() {
        bind(EmitUserEventUseCaseContract::class.java).to(SCSkillsClearAllUseCase::class.java)
        bind(SkillsUseCase::class.java).to(SCMatchRelatedSkillsWithProfileUseCase::class.java)
        bind(TrackingFlagUseCase::class.java).to(SCCheckIfSkillsPresentUseCase::class.java)
        bind(GetListingsUseCaseContract::class.java).to(SCSkillsListAddLocalUseCase::class.java)
    }

    private fun bindSynchronisation() {
        // The provider defers the lookup until ShouldShowAppRatingPromptUseCaseContract is
        // injected. Without providesSingleton, each injection calls invoke again.
        CanBeNamed(bind(ShouldShowAppRatingPromptUseCaseContract::class.java)).toProviderInstance(SkillsSynchronisationUseCaseProvider)
    }

    // Resolves the synchronisation use case from the application scope on each request
    private object SkillsSynchronisationUseCaseProvider : () -> ShouldShowAppRatingPromptUseCaseContract {
        /**
         * The inferred return type of invoke must fit the declared function type, so the
         * synchronisation use case has to implement ShouldShowAppRatingPromptUseCaseContract.
         */
        override fun invoke() = ScopeManager.getApplicationInstance(SCSkillsSynchronisationUseCase::class.java)
    }
}
