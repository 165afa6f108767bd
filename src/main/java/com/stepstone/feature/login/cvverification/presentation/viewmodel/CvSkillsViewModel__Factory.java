/*
 * Creates a fresh CvSkillsViewModel on every request, giving it the suggestions store resolved
 * from the requesting scope.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel;

import suggestions.SuggestionsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class CvSkillsViewModel__Factory implements Factory<com.stepstone.feature.login.cvverification.presentation.viewmodel.CvSkillsViewModel> {
  public CvSkillsViewModel createInstance(Scope scope) {
    // Only one dependency is needed, so the target scope is used inline instead of being held in a
    // local.
    com.stepstone.feature.login.cvverification.presentation.viewmodel.CvSkillsViewModel target = new com.stepstone.feature.login.cvverification.presentation.viewmodel.CvSkillsViewModel(getTargetScope(scope).getInstance(SuggestionsStore.class));
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Because the scope is returned unchanged and no flag is set, the view model is not cached and
    // each caller gets its own instance.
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
