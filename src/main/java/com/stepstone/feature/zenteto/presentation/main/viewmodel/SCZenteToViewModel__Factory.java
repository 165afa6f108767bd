/*
 * Builds an SCZenteToViewModel for Toothpick from two dependencies taken from the requesting
 * scope: the use case that deletes a stored survey, and AppPreferences. No annotation flag is set,
 * so each request yields a fresh, unscoped view model.
 */
package com.stepstone.feature.zenteto.presentation.main.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCZenteToViewModel__Factory implements Factory<com.stepstone.feature.zenteto.presentation.main.viewmodel.SCZenteToViewModel> {

  @Override
  public com.stepstone.feature.zenteto.presentation.main.viewmodel.SCZenteToViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups run against the caller's scope in constructor order, and either failing to
    // resolve stops creation.
    com.stepstone.feature.zenteto.presentation.main.viewmodel.SCZenteToViewModel scZenteToViewModel = new com.stepstone.feature.zenteto.presentation.main.viewmodel.SCZenteToViewModel(targetScope.getInstance(com.stepstone.feature.zenteto.domain.survey.interactor.SCDeleteStoredSurveyUseCase.class),targetScope.getInstance(repository.AppPreferences.class));
    return scZenteToViewModel;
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
