/*
 * Builds CnSearchFormViewProvider from the Activity found in the nearest enclosing ScreenScope.
 * The singleton and scope flags answer true, so Toothpick keeps one provider in that scope and
 * returns it to every request from that scope or its children.
 */
package com.stepstone.base.screen.search.component;

import android.app.Activity;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CnSearchFormViewProvider__Factory implements Factory<CnSearchFormViewProvider> {
  @Override
  public CnSearchFormViewProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = (targetScope.getInstance(Activity.class));
    return new CnSearchFormViewProvider(activity
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the ScreenScope instead of the caller's scope ties both the provider and its
    // Activity to that screen.
    return scope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
