/*
 * Builds AppRatingNavigator around the current SCActivity and caches it as a singleton in the
 * nearest enclosing ScreenScope, so one navigator serves each screen scope.
 */
package com.stepstone.base.presentation.apprating.navigator;

import com.stepstone.base.common.activity.SCActivity;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AppRatingNavigator__Factory implements Factory<AppRatingNavigator> {
  @Override
  public AppRatingNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    return new AppRatingNavigator(activity);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Walks up to the ScreenScope parent, so the SCActivity lookup in createInstance also resolves
    // from that screen scope, tying the navigator to that screen's activity.
    return scope.getParentScope(ScreenScope.class);
  }
}
