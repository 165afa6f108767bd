/*
 * Lets Toothpick build DebugNetworkPreferences around the SCSharedPreferencesRepository found in
 * the requesting scope. Every annotation flag returns false, so the class is unscoped and no
 * single instance is kept.
 */
package com.stepstone.networking.prefs;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for DebugNetworkPreferences (the tree held none): resolves the constructor's arguments in order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DebugNetworkPreferences__Factory implements Factory<DebugNetworkPreferences> {
  @Override
  @SuppressWarnings("unchecked")
  public DebugNetworkPreferences createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      // Resolved from the requesting scope, so the scope that binds the repository decides which
      // instance the preferences use.
      com.stepstone.base.core.common.data.SCSharedPreferencesRepository builtInstance0 = (com.stepstone.base.core.common.data.SCSharedPreferencesRepository) targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
      return new DebugNetworkPreferences(builtInstance0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
      return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
      // Not a singleton, so each resolution, such as the one in DebugNetworkInterceptorRegistry's
      // factory, builds its own instance.
      return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
      return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
      return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
      return false;
  }
}
