/*
 * Creates a SurveyRepositoryImpl for Toothpick from the survey API and the app preferences found
 * in the requesting scope. Every flag method answers false, so no singleton or scope annotation is
 * reported for the type.
 */
package com.stepstone.feature.zenteto.data.survey.repository;

import repository.AppPreferences;

import app.survey.api.SurveyApi;

import toothpick.Factory;
import toothpick.Scope;

public final class SurveyRepositoryImpl__Factory implements Factory<SurveyRepositoryImpl> {
  @Override public SurveyRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SurveyApi surveyApi = targetScope.getInstance(SurveyApi.class);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    return new SurveyRepositoryImpl(surveyApi, appPreferences);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Returning the scope unchanged means the lookups above start at the caller's scope rather than
   * at some ancestor.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
