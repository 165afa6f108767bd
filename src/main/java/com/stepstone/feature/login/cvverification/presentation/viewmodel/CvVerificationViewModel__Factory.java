/*
 * Creates a new CvVerificationViewModel on each request from the profile filling use case and the
 * suggestions store, both looked up from the requesting scope.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel;

import com.stepstone.base.domain.interactor.FillProfileUseCase;

import suggestions.SuggestionsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class CvVerificationViewModel__Factory implements Factory<com.stepstone.feature.login.cvverification.presentation.viewmodel.CvVerificationViewModel> {
  public CvVerificationViewModel createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // The use case is passed first and the store second, matching the constructor. Both are
    // fetched from the same scope resolved just above.
    com.stepstone.feature.login.cvverification.presentation.viewmodel.CvVerificationViewModel target = new com.stepstone.feature.login.cvverification.presentation.viewmodel.CvVerificationViewModel(parentScope.getInstance(FillProfileUseCase.class), parentScope.getInstance(SuggestionsStore.class));
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    // With the scope and singleton flags false, Toothpick neither ties the view model to a scope
    // nor reuses it.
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
