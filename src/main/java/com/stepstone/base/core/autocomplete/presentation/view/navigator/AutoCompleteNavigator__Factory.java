/*
 * Builds the autocomplete navigator around the current screen's activity. The target scope is the
 * nearest ancestor bound to the screen scope annotation; the activity is fetched from it and
 * passed to the constructor. The scope flag marks the navigator as belonging to that screen scope.
 */
package com.stepstone.base.core.autocomplete.presentation.view.navigator;

import com.stepstone.base.common.activity.SCActivity;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AutoCompleteNavigator__Factory implements Factory<AutoCompleteNavigator> {
  @Override
  public AutoCompleteNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    return new AutoCompleteNavigator(activity);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The calling scope must sit inside a screen scope for this lookup to find a target.
    return scope.getParentScope(ScreenScope.class);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
