/*
 * Builds a StringProficiencyLevelProvider from an SCResourcesRepository. No scope or singleton
 * flag is set, and getTargetScope returns the caller's scope unchanged, so each request yields a
 * new provider. LanguagesRecyclerViewAdapter__Factory requests one from the screen scope.
 */
package com.stepstone.feature.languagesui.utils;

import com.stepstone.base.core.common.data.SCResourcesRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class StringProficiencyLevelProvider__Factory implements Factory<com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider> {
  @Override public com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is looked up in whichever scope the request came through, which for the
    // adapter is its ScreenScope parent.
    SCResourcesRepository sCResourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    return new com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider(sCResourcesRepository);
  }

  @Override public boolean hasReleasableAnnotation() {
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

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
