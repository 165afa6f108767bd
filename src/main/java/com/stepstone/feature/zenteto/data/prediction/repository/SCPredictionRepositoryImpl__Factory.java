/*
 * Builds an SCPredictionRepositoryImpl for Toothpick by pulling four collaborators from the
 * caller's scope and passing them to the constructor: the prediction API, app preferences, the
 * config repository and the locale helper. Every flag method reports false, so no scope, singleton
 * or releasable behaviour is declared for the type.
 */
package com.stepstone.feature.zenteto.data.prediction.repository;

import com.stepstone.base.util.SCLocaleUtil;

import app.prediction.PredictionApi;

import repository.ConfigRepository;
import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPredictionRepositoryImpl__Factory implements Factory<SCPredictionRepositoryImpl> {
  @Override public SCPredictionRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PredictionApi predictionApi = targetScope.getInstance(PredictionApi.class);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    SCLocaleUtil scLocaleUtil = targetScope.getInstance(SCLocaleUtil.class);
    // Arguments are positional, so they must follow the constructor's parameter order; each one
    // has a distinct type here, so a mismatch fails to compile rather than wiring the wrong
    // object.
    return new SCPredictionRepositoryImpl(predictionApi, appPreferences, configRepository, scLocaleUtil);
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

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
