/*
 * Creates the UI-locale request component for Toothpick from AppPreferences and SCLocaleUtil, both
 * resolved in the root scope. The flag methods mark the type as a scope-annotated singleton with
 * no releasable or provider flags, so Toothpick builds it once and shares it from the root scope.
 */
package com.stepstone.base.network.request.component.locale;

import com.stepstone.base.util.SCLocaleUtil;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCurrentUiLocaleRequestComponent__Factory implements Factory<com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent> {
  @Override
  public com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent createInstance(Scope scope) {
    // Both dependencies come from the root scope whatever scope the request started in, so the
    // singleton never holds objects from a shorter-lived child scope.
    Scope targetScope = getTargetScope(scope);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    SCLocaleUtil scLocaleUtil = targetScope.getInstance(SCLocaleUtil.class);
    return new com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent(appPreferences, scLocaleUtil);
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
