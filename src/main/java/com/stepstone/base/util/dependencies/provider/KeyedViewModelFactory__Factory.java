/*
 * Toothpick factory for KeyedViewModelFactory. Starting from the requesting scope, it climbs to
 * the nearest ScreenScope, takes the Activity and SavedStateRegistryOwner bound there and hands
 * both to the constructor. It reports a scope annotation but no singleton one, so instances are
 * tied to that screen scope without being marked single.
 */
package com.stepstone.base.util.dependencies.provider;

import android.app.Activity;

import androidx.savedstate.SavedStateRegistryOwner;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates a factory bound to the enclosing ScreenScope, so it needs an Activity and SavedStateRegistryOwner from that
 * scope.
 */
public final class KeyedViewModelFactory__Factory implements Factory<KeyedViewModelFactory> {
  @Override
  public KeyedViewModelFactory createInstance(Scope scope) {
    // Both dependencies must be resolvable in the ScreenScope ancestor, not only in the scope that
    // asked.
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(Activity.class);
    Object parentScopeInstance1 = targetScope.getInstance(SavedStateRegistryOwner.class);
    return new KeyedViewModelFactory((Activity) parentScopeInstance0, (SavedStateRegistryOwner) parentScopeInstance1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    // No singleton annotation is reported, only the scope annotation below.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
