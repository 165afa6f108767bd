/*
 * Lets Toothpick build a DebugNetworkInterceptorRegistry from an Application and a
 * DebugNetworkPreferences taken from the requesting scope. Every annotation flag returns false, so
 * Toothpick treats the class as unscoped and keeps no single instance of it.
 */
package com.stepstone.networking.interceptors;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for DebugNetworkInterceptorRegistry (the tree held none): resolves the constructor's arguments in order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DebugNetworkInterceptorRegistry__Factory implements Factory<DebugNetworkInterceptorRegistry> {
  @Override
  @SuppressWarnings("unchecked")
  public DebugNetworkInterceptorRegistry createInstance(Scope scope) {
      // The requesting scope itself is used, so the arguments resolve from whichever scope the
      // registry is requested in.
      Scope targetScope = getTargetScope(scope);
      android.app.Application builtInstance0 = (android.app.Application) targetScope.getInstance(android.app.Application.class);
      com.stepstone.networking.prefs.DebugNetworkPreferences builtInstance1 = (com.stepstone.networking.prefs.DebugNetworkPreferences) targetScope.getInstance(com.stepstone.networking.prefs.DebugNetworkPreferences.class);
      // Arguments follow the constructor's order: the application first, then the preferences.
      return new DebugNetworkInterceptorRegistry(builtInstance0,builtInstance1);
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
