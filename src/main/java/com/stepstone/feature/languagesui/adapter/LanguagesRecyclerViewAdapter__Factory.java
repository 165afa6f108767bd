/*
 * Builds LanguagesRecyclerViewAdapter from a StringProficiencyLevelProvider and an
 * ErrorLabelCreator, both resolved from the nearest ScreenScope parent. With the scope and
 * singleton flags set, the screen scope holds one adapter, so every consumer injected within the
 * same screen shares it.
 */
package com.stepstone.feature.languagesui.adapter;

import app.scope2.ScreenScope;

import com.stepstone.base.presentation.profile.ErrorLabelCreator;
import com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LanguagesRecyclerViewAdapter__Factory implements Factory<com.stepstone.feature.languagesui.adapter.LanguagesRecyclerViewAdapter> {
  @Override public com.stepstone.feature.languagesui.adapter.LanguagesRecyclerViewAdapter createInstance(
      Scope scope) {
    // Dependencies are read from the screen scope rather than the caller's scope, so bindings made
    // only in a narrower child scope are not seen here.
    Scope targetScope = getTargetScope(scope);
    StringProficiencyLevelProvider stringProficiencyLevelProvider = targetScope.getInstance(StringProficiencyLevelProvider.class);
    ErrorLabelCreator errorLabelCreator = targetScope.getInstance(ErrorLabelCreator.class);
    return new com.stepstone.feature.languagesui.adapter.LanguagesRecyclerViewAdapter(stringProficiencyLevelProvider, errorLabelCreator);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
