/*
 * Toothpick module that wires the profile feature's interfaces and base types to concrete classes.
 * All bindings are made in the init block: first page-view tracking, then the view models together
 * with a use case and a repository, then the presenters. ObveNexViewModel is bound twice under
 * different names, so an injection site must request the matching name to get the intended class.
 * Every binding targets a class, not an instance, so Toothpick builds each object through its
 * injected constructor.
 */
package com.stepstone.feature.profile.di

import app.listing.view.DetailsActionContainer
import app.listing.view.DetailsPresenter
import app.listing.view.FilterContainer
import app.listing.view.ListingPresenter
import app.listing.view.ListingViewContainer
import app.listing.view.MessageContainer
import app.listing.view.ResultsContainer
import app.listing.view.SearchContainer
import app.listing.view.SearchPresenter
import app.questionnaire.ui.QuestionnairePresenterContract
import tracking.ProfilePageViewTrackingRepository
import app.obvenex.WorkPreferenceField
import wh.JobDetailsRepository
import com.stepstone.base.domain.interactor.EmitUseCaseContract
import com.stepstone.feature.languagesui.viewmodel.LanguageEditViewModel
import com.stepstone.feature.profile.data.repository.ObveNexRepositoryImpl
import com.stepstone.feature.profile.data.service.ProfilePageViewTrackingImpl
import com.stepstone.feature.profile.domain.interactor.SynchronizeObveNexUseCase
import com.stepstone.feature.profile.presentation.languages.viewmodel.ProfileBuildLanguagesViewModel
import com.stepstone.feature.profile.presentation.questionnaire.presenter.QuestionnairePresenter
import com.stepstone.feature.profile.presentation.section.presenter.ProfileSectionAuthorizedCvPresenter
import com.stepstone.feature.profile.presentation.section.presenter.ProfileSectionAuthorizedLanguagesPresenter
import com.stepstone.feature.profile.presentation.section.presenter.ProfileSectionAuthorizedSkillsPresenter
import com.stepstone.feature.profile.presentation.section.presenter.ProfileSectionAuthorizedWorkExperiencePresenter
import com.stepstone.feature.profile.presentation.section.presenter.SCProfileSectionAuthorizedEducationPresenter
import com.stepstone.feature.profile.presentation.section.presenter.SCProfileSectionAuthorizedOtherDocumentsPresenter
import com.stepstone.feature.profile.presentation.section.presenter.SCProfileSectionAuthorizedProfileDetailsPresenter
import com.stepstone.feature.profile.presentation.section.presenter.SCProfileSectionAuthorizedZenteToPresenter
import com.stepstone.feature.profile.presentation.section.presenter.SCProfileSectionAuthorizedUserBasicInfoPresenter
import com.stepstone.feature.profile.presentation.workexperience.viewmodel.ProfileBuildWorkExperienceViewModel
import com.stepstone.feature.profile.presentation.obvenex.viewmodel.JobLocationViewModel
import com.stepstone.feature.profile.presentation.obvenex.viewmodel.JobTitleViewModel
import com.stepstone.feature.profile.presentation.obvenex.viewmodel.ObveNexViewModel
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceFormViewModel
import toothpick.config.Module

/**
 * Internal, so only code in the same Kotlin module can install it into a scope.
 */
internal class SCProfileFeatureModule : Module() {

    init {
        // Bound by class, so Toothpick builds ProfilePageViewTrackingImpl itself and supplies its
        // tracker manager and page-view factory from the scope.
        bind(ProfilePageViewTrackingRepository::class.java).to(
            ProfilePageViewTrackingImpl::class.java
        )

        bindViewModel()

        bindPresenters()
    }

    /**
     * Maps each container or presenter type to one profile section presenter. For example, a
     * request for ResultsContainer yields SCProfileSectionAuthorizedUserBasicInfoPresenter. None
     * of these bindings is named.
     */
    private fun bindPresenters() {
        bind(ResultsContainer::class.java)
            .to(SCProfileSectionAuthorizedUserBasicInfoPresenter::class.java)
        bind(SearchContainer::class.java)
            .to(SCProfileSectionAuthorizedProfileDetailsPresenter::class.java)
        bind(MessageContainer::class.java)
            .to(ProfileSectionAuthorizedWorkExperiencePresenter::class.java)
        bind(DetailsActionContainer::class.java)
            .to(ProfileSectionAuthorizedSkillsPresenter::class.java)
        bind(ListingViewContainer::class.java)
            .to(SCProfileSectionAuthorizedEducationPresenter::class.java)
        bind(FilterContainer::class.java)
            .to(ProfileSectionAuthorizedLanguagesPresenter::class.java)
        bind(DetailsPresenter::class.java)
            .to(SCProfileSectionAuthorizedZenteToPresenter::class.java)
        bind(SearchPresenter::class.java)
            .to(SCProfileSectionAuthorizedOtherDocumentsPresenter::class.java)
        bind(ListingPresenter::class.java)
            .to(ProfileSectionAuthorizedCvPresenter::class.java)
        bind(QuestionnairePresenterContract::class.java)
            .to(QuestionnairePresenter::class.java)

    }

    /**
     * Besides the two view-model bindings, this also binds a use case contract and the job-details
     * repository.
     */
    private fun bindViewModel() {
        // Named "buildProfile", so only injection sites that request LanguageEditViewModel with
        // exactly this name receive ProfileBuildLanguagesViewModel.
        bind(LanguageEditViewModel::class.java)
            .withName("buildProfile")
            .to(ProfileBuildLanguagesViewModel::class.java)

        // Named "workExperienceForProfile", and the same exact-name rule applies to
        // WorkExperienceFormViewModel.
        bind(WorkExperienceFormViewModel::class.java)
            .withName("workExperienceForProfile")
            .to(ProfileBuildWorkExperienceViewModel::class.java)

        bind(EmitUseCaseContract::class.java)
            .to(SynchronizeObveNexUseCase::class.java)

        // In a scope that uses this module, every JobDetailsRepository request, including those
        // from the job create and delete use cases, gets ObveNexRepositoryImpl.
        bind(JobDetailsRepository::class.java)
            .to(ObveNexRepositoryImpl::class.java)

        // The name is the enum constant's name string, "JOB_TITLE", so renaming that enum constant
        // changes the key that callers must request.
        bind(ObveNexViewModel::class.java)
            .withName(WorkPreferenceField.JOB_TITLE.name)
            .to(JobTitleViewModel::class.java)

        // Same base type with the JOB_LOCATION key, so the two ObveNex view models exist side by
        // side and are told apart only by name.
        bind(ObveNexViewModel::class.java)
            .withName(WorkPreferenceField.JOB_LOCATION.name)
            .to(JobLocationViewModel::class.java)
    }
}
