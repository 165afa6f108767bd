/*
 * Builds SCZenteToWelcomeViewModel for Toothpick from eight dependencies resolved in the
 * requesting scope. They are use cases for creating, reading, storing and deleting survey data and
 * steps, plus the user provider and page-view tracking. getTargetScope hands back that scope
 * unchanged, and createInstance fetches each dependency and passes them by position to the
 * constructor. The five flag methods all return false, so the view model is neither scoped nor a
 * singleton.
 */
package com.stepstone.feature.zenteto.presentation.welcome.viewmodel;

import com.stepstone.base.util.SCUserProvider;
import com.stepstone.feature.zenteto.domain.answers.interactor.SCStoreAnswersUseCase;
import com.stepstone.feature.zenteto.domain.survey.interactor.GetStoredSurveyUseCase;
import com.stepstone.feature.zenteto.domain.survey.interactor.SCCreateSurveyUseCase;
import com.stepstone.feature.zenteto.domain.survey.interactor.SCDeleteStoredSurveyUseCase;
import com.stepstone.feature.zenteto.domain.survey.interactor.SCGetSurveyStepUseCase;
import com.stepstone.feature.zenteto.domain.survey.interactor.SCStoreSurveyStepUseCase;

import tracking.PageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCZenteToWelcomeViewModel__Factory implements Factory<SCZenteToWelcomeViewModel> {
  @Override
  public SCZenteToWelcomeViewModel createInstance(Scope scope) {
    // Each getInstance call searches this scope first and then its parents, so the view model
    // picks up any binding that a child scope overrides.
    Scope targetScope = getTargetScope(scope);
    SCCreateSurveyUseCase createSurveyUseCase = targetScope.getInstance(SCCreateSurveyUseCase.class);
    SCStoreAnswersUseCase storeAnswersUseCase = targetScope.getInstance(SCStoreAnswersUseCase.class);
    SCStoreSurveyStepUseCase storeSurveyStepUseCase = targetScope.getInstance(SCStoreSurveyStepUseCase.class);
    SCDeleteStoredSurveyUseCase deleteStoredSurveyUseCase = targetScope.getInstance(SCDeleteStoredSurveyUseCase.class);
    GetStoredSurveyUseCase getStoredSurveyUseCase = targetScope.getInstance(GetStoredSurveyUseCase.class);
    SCGetSurveyStepUseCase getSurveyStepUseCase = targetScope.getInstance(SCGetSurveyStepUseCase.class);
    SCUserProvider userProvider = targetScope.getInstance(SCUserProvider.class);
    PageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(PageViewTrackingRepository.class);
    // All eight argument types differ, so reordering the constructor parameters breaks compilation
    // here instead of mixing up dependencies.
    return new SCZenteToWelcomeViewModel(createSurveyUseCase, storeAnswersUseCase, storeSurveyStepUseCase, deleteStoredSurveyUseCase, getStoredSurveyUseCase, getSurveyStepUseCase, userProvider, pageViewTrackingRepository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
