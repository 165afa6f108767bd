/*
 * Creates a fresh CvLanguagesViewModel for each injection. It is wired with the suggestions store
 * and the profile event tracking repository found in the requesting scope or its ancestors. No
 * scope or singleton flag is set, so Toothpick keeps no instance.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel;

import repository.ProfileEventTrackingRepository;

import suggestions.SuggestionsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class CvLanguagesViewModel__Factory implements Factory<com.stepstone.feature.login.cvverification.presentation.viewmodel.CvLanguagesViewModel> {
  public CvLanguagesViewModel createInstance(Scope scope) {
    // The target scope is the requesting scope itself, fetched once and used for both lookups in
    // constructor order.
    Scope parentScope = getTargetScope(scope);
    com.stepstone.feature.login.cvverification.presentation.viewmodel.CvLanguagesViewModel target = new com.stepstone.feature.login.cvverification.presentation.viewmodel.CvLanguagesViewModel(parentScope.getInstance(SuggestionsStore.class), parentScope.getInstance(ProfileEventTrackingRepository.class));
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
