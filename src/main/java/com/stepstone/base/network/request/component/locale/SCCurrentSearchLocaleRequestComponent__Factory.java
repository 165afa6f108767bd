/*
 * Creates the search-locale request component for Toothpick by resolving AppPreferences and
 * passing it to the constructor. The flag methods mark the type as scope-annotated and singleton
 * with the root scope as its target, so Toothpick keeps one shared instance there and does not
 * release it.
 */
package com.stepstone.base.network.request.component.locale;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCurrentSearchLocaleRequestComponent__Factory implements Factory<com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent> {
  @Override
  public com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Looked up in the root scope, not the caller's scope, so a binding that exists only in a
    // child scope is not seen here.
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    return new com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent(appPreferences);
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
