/*
 * Builds an SCZenteToAboutYouViewModel for the Toothpick injector by pulling each of its eight
 * constructor dependencies from the scope the injector passes in. Toothpick calls createInstance
 * whenever this view model is requested, and getTargetScope decides which scope supplies the
 * dependencies. The annotation flags all report false, so the injector neither caches nor scopes
 * the result, and each createInstance call builds a new view model.
 */
package com.stepstone.feature.zenteto.presentation.about.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCZenteToAboutYouViewModel__Factory implements Factory<com.stepstone.feature.zenteto.presentation.about.viewmodel.SCZenteToAboutYouViewModel> {

  @Override
  public com.stepstone.feature.zenteto.presentation.about.viewmodel.SCZenteToAboutYouViewModel createInstance(Scope scope) {
    // Lookups go through getTargetScope, which here returns the caller's scope unchanged, so
    // dependencies come from wherever the view model is requested.
    Scope targetScope = getTargetScope(scope);
    // Dependencies are fetched in the constructor's parameter order, so reordering these lookups
    // or changing the constructor means editing this list to match.
    com.stepstone.feature.zenteto.presentation.about.viewmodel.SCZenteToAboutYouViewModel scZenteToAboutYouViewModel = new com.stepstone.feature.zenteto.presentation.about.viewmodel.SCZenteToAboutYouViewModel(targetScope.getInstance(com.stepstone.feature.zenteto.domain.answers.interactor.SCGetAnswersByTypeUseCase.class),targetScope.getInstance(zenteto.ZenteToTracking.class),targetScope.getInstance(com.stepstone.feature.zenteto.domain.survey.interactor.SCStoreSurveyUseCase.class),targetScope.getInstance(com.stepstone.feature.zenteto.domain.survey.interactor.SCUpdateSurveyUseCase.class),targetScope.getInstance(com.stepstone.feature.zenteto.domain.survey.interactor.SCGetSurveyUseCase.class),targetScope.getInstance(com.stepstone.feature.zenteto.common.validation.SCFormValidator.class),targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class),targetScope.getInstance(tracking.PageViewTrackingRepository.class));
    return scZenteToAboutYouViewModel;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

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
