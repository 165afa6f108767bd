/*
 * Toothpick factory for ViewModelActivityScopeFactory. It climbs to the enclosing ScreenScope,
 * takes the Activity bound there and passes it to the constructor. It reports a scope annotation
 * without a singleton one.
 */
package com.stepstone.base.util.dependencies.provider;

import android.app.Activity;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ViewModelActivityScopeFactory__Factory implements Factory<ViewModelActivityScopeFactory> {
  @Override
  public ViewModelActivityScopeFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(Activity.class);
    return new ViewModelActivityScopeFactory((Activity) parentScopeInstance0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Parent scopes are walked up to the one marked ScreenScope, so the Activity comes from that
    // screen scope rather than from the scope that asked.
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
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
