/*
 * Creates a new CvWorkExperienceVerificationViewModel on each request, handing it the suggestions
 * store resolved from the requesting scope.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel;

import suggestions.SuggestionsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class CvWorkExperienceVerificationViewModel__Factory implements Factory<com.stepstone.feature.login.cvverification.presentation.viewmodel.CvWorkExperienceVerificationViewModel> {
  public CvWorkExperienceVerificationViewModel createInstance(Scope scope) {
    // The store is looked up in the requesting scope and its ancestors, so the view model receives
    // whatever instance that chain provides. That instance may be shared with other view models
    // that inject the same type.
    com.stepstone.feature.login.cvverification.presentation.viewmodel.CvWorkExperienceVerificationViewModel target = new com.stepstone.feature.login.cvverification.presentation.viewmodel.CvWorkExperienceVerificationViewModel(getTargetScope(scope).getInstance(SuggestionsStore.class));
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
    // All flags are false, so each call returns a distinct view model.
    return false;
  }
}
