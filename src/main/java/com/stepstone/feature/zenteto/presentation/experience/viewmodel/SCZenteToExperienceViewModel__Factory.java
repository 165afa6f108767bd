/*
 * Builds an SCZenteToExperienceViewModel for Toothpick from sixteen dependencies looked up in the
 * requesting scope. These cover answer lookups, place search, job title and skill suggestions,
 * survey storage, form validation, user access and page-view tracking. createInstance resolves
 * them through getTargetScope, which passes the given scope through untouched. Every annotation
 * flag is false, so the injector keeps no instance and each call builds a new view model.
 */
package com.stepstone.feature.zenteto.presentation.experience.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCZenteToExperienceViewModel__Factory implements Factory<com.stepstone.feature.zenteto.presentation.experience.viewmodel.SCZenteToExperienceViewModel> {

  @Override
  public com.stepstone.feature.zenteto.presentation.experience.viewmodel.SCZenteToExperienceViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The first six arguments are all SCGetAnswersByTypeUseCase, each fetched by its own
    // getInstance call. Whether they are separate objects depends on how the scope binds that
    // type: an unscoped binding gives a new one per call, while a singleton binding gives the same
    // one six times. The constructor tells them apart only by position, so their order must stay
    // aligned with its parameters.
    com.stepstone.feature.zenteto.presentation.experience.viewmodel.SCZenteToExperienceViewModel scZenteToExperienceViewModel = new com.stepstone.feature.zenteto.presentation.experience.viewmodel.SCZenteToExperienceViewModel(targetScope.getInstance(com.stepstone.feature.zenteto.domain.answers.interactor.SCGetAnswersByTypeUseCase.class),targetScope.getInstance(com.stepstone.feature.zenteto.domain.answers.interactor.SCGetAnswersByTypeUseCase.class),targetScope.getInstance(com.stepstone.feature.zenteto.domain.answers.interactor.SCGetAnswersByTypeUseCase.class),targetScope.getInstance(com.stepstone.feature.zenteto.domain.answers.interactor.SCGetAnswersByTypeUseCase.class),targetScope.getInstance(com.stepstone.feature.zenteto.domain.answers.interactor.SCGetAnswersByTypeUseCase.class),targetScope.getInstance(com.stepstone.feature.zenteto.domain.answers.interactor.SCGetAnswersByTypeUseCase.class),targetScope.getInstance(com.stepstone.feature.zenteto.domain.places.interactor.SCGetGooglePlacesUseCase.class),targetScope.getInstance(com.stepstone.feature.zenteto.domain.answers.interactor.SCGetJobTitleAnswersUseCase.class),targetScope.getInstance(com.stepstone.feature.zenteto.domain.answers.interactor.SCGetSkillsAnswersUseCase.class),targetScope.getInstance(com.stepstone.feature.zenteto.domain.answers.interactor.SCGetDynamicSkillsAnswersUseCase.class),targetScope.getInstance(com.stepstone.feature.zenteto.domain.survey.interactor.SCStoreSurveyUseCase.class),targetScope.getInstance(com.stepstone.feature.zenteto.domain.survey.interactor.SCStoreSurveyStepUseCase.class),targetScope.getInstance(com.stepstone.feature.zenteto.domain.survey.interactor.SCGetSurveyUseCase.class),targetScope.getInstance(com.stepstone.feature.zenteto.common.validation.SCFormValidator.class),targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class),targetScope.getInstance(tracking.PageViewTrackingRepository.class));
    return scZenteToExperienceViewModel;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * False, so no cached view model is reused between requests.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
