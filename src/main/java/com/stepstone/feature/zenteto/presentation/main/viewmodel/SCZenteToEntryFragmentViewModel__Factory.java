/*
 * Builds an SCZenteToEntryFragmentViewModel for Toothpick by resolving its two dependencies, a
 * server survey fetch use case and the user provider, from the requesting scope. Each
 * createInstance call produces a new, unscoped instance, since every annotation flag is false.
 */
package com.stepstone.feature.zenteto.presentation.main.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCZenteToEntryFragmentViewModel__Factory implements Factory<com.stepstone.feature.zenteto.presentation.main.viewmodel.SCZenteToEntryFragmentViewModel> {

  @Override
  public com.stepstone.feature.zenteto.presentation.main.viewmodel.SCZenteToEntryFragmentViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Argument order follows the constructor: the survey fetch use case comes first, then
    // SCUserProvider.
    com.stepstone.feature.zenteto.presentation.main.viewmodel.SCZenteToEntryFragmentViewModel scZenteToEntryFragmentViewModel = new com.stepstone.feature.zenteto.presentation.main.viewmodel.SCZenteToEntryFragmentViewModel(targetScope.getInstance(com.stepstone.feature.zenteto.domain.survey.interactor.SCGetSurveyFromServerUseCase.class),targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class));
    return scZenteToEntryFragmentViewModel;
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
