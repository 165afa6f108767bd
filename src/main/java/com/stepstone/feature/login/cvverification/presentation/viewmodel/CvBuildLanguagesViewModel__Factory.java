/*
 * Builds a new CvBuildLanguagesViewModel for each request from three dependencies resolved in the
 * requesting scope: the resources repository, the proficiency level provider and the suggestions
 * store. All flags are false, so no instance is cached.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider;

import suggestions.SuggestionsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class CvBuildLanguagesViewModel__Factory implements Factory<com.stepstone.feature.login.cvverification.presentation.viewmodel.CvBuildLanguagesViewModel> {
  public CvBuildLanguagesViewModel createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Arguments follow the constructor's parameter order. The three types differ, so a swap would
    // fail to compile rather than bind the wrong object.
    com.stepstone.feature.login.cvverification.presentation.viewmodel.CvBuildLanguagesViewModel target = new com.stepstone.feature.login.cvverification.presentation.viewmodel.CvBuildLanguagesViewModel(parentScope.getInstance(SCResourcesRepository.class), parentScope.getInstance(StringProficiencyLevelProvider.class), parentScope.getInstance(SuggestionsStore.class));
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Returning the scope unchanged means each dependency may be bound in the requesting scope or
    // in any of its ancestors.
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
