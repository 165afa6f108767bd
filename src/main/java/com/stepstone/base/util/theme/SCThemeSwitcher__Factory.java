/*
 * Creates an SCThemeSwitcher from a shared-preferences repository and the current Activity. Both
 * are looked up in the nearest enclosing scope marked ScreenScope, not in the caller's own scope.
 * The scope flag is true and singleton is false, so the instance is bound to that screen scope and
 * not to the application root.
 */
package com.stepstone.base.util.theme;

import android.app.Activity;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCThemeSwitcher__Factory implements Factory<com.stepstone.base.util.theme.SCThemeSwitcher> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.util.theme.SCThemeSwitcher createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSharedPreferencesRepository parentScopeInstance;
    parentScopeInstance = targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    Activity parentScopeInstance2;
    // The Activity comes from the screen scope, which ties the switcher to the screen that owns
    // that scope.
    parentScopeInstance2 = targetScope.getInstance(android.app.Activity.class);
    return new com.stepstone.base.util.theme.SCThemeSwitcher(parentScopeInstance, parentScopeInstance2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Both lookups in createInstance go through this, so the requesting scope must be a
    // ScreenScope or sit inside one.
    return scope.getParentScope(ScreenScope.class);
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
