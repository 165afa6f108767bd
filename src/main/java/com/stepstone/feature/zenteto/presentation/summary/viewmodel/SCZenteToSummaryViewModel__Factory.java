/*
 * Builds SCZenteToSummaryViewModel for Toothpick from ten dependencies resolved in the scope that
 * requests it. They cover survey, answer, place and prediction use cases, a recent-search database
 * use case, the user provider, page-view tracking and AppPreferences. getTargetScope returns that
 * scope unchanged, and createInstance fetches each dependency in turn and hands them to the
 * constructor in the same order. All five flag methods return false, so the view model is treated
 * as unscoped and not a singleton.
 */
package com.stepstone.feature.zenteto.presentation.summary.viewmodel;

import com.stepstone.base.domain.interactor.SCCreateOrUpdateRecentSearchInDatabaseUseCase;
import com.stepstone.base.util.SCUserProvider;
import com.stepstone.feature.zenteto.domain.answers.interactor.SCGetAllAnswers;
import com.stepstone.feature.zenteto.domain.answers.interactor.SCGetJobTitleAnswersUseCase;
import com.stepstone.feature.zenteto.domain.places.interactor.SCGetGooglePlacesUseCase;
import com.stepstone.feature.zenteto.domain.prediction.interactor.SCGetPredictionUseCase;
import com.stepstone.feature.zenteto.domain.prediction.interactor.SCUpdatePredictionUseCase;
import com.stepstone.feature.zenteto.domain.survey.interactor.SCGetSurveyUseCase;

import repository.AppPreferences;

import tracking.PageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCZenteToSummaryViewModel__Factory implements Factory<SCZenteToSummaryViewModel> {
  @Override
  public SCZenteToSummaryViewModel createInstance(Scope scope) {
    // Each lookup resolves from this scope or its parents. A new constructor parameter needs its
    // own getInstance line here, placed to match its position in the constructor.
    Scope targetScope = getTargetScope(scope);
    SCGetSurveyUseCase getSurveyUseCase = targetScope.getInstance(SCGetSurveyUseCase.class);
    SCGetAllAnswers getAllAnswers = targetScope.getInstance(SCGetAllAnswers.class);
    SCGetGooglePlacesUseCase getGooglePlacesUseCase = targetScope.getInstance(SCGetGooglePlacesUseCase.class);
    SCGetJobTitleAnswersUseCase getJobTitleAnswersUseCase = targetScope.getInstance(SCGetJobTitleAnswersUseCase.class);
    SCGetPredictionUseCase getPredictionUseCase = targetScope.getInstance(SCGetPredictionUseCase.class);
    SCUpdatePredictionUseCase updatePredictionUseCase = targetScope.getInstance(SCUpdatePredictionUseCase.class);
    SCCreateOrUpdateRecentSearchInDatabaseUseCase createOrUpdateRecentSearchInDatabase = targetScope.getInstance(SCCreateOrUpdateRecentSearchInDatabaseUseCase.class);
    SCUserProvider userProvider = targetScope.getInstance(SCUserProvider.class);
    PageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(PageViewTrackingRepository.class);
    AppPreferences preferences = targetScope.getInstance(AppPreferences.class);
    // Arguments are positional, and every one has a distinct type here, so a reordered constructor
    // fails to compile rather than silently mixing them up.
    return new SCZenteToSummaryViewModel(getSurveyUseCase, getAllAnswers, getGooglePlacesUseCase, getJobTitleAnswersUseCase, getPredictionUseCase, updatePredictionUseCase, createOrUpdateRecentSearchInDatabase, userProvider, pageViewTrackingRepository, preferences);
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
