/*
 * Builds SCZenteToNavigator for Toothpick from an SCActivity and an SCIntentUtil. Both are
 * resolved in the nearest enclosing scope annotated with ScreenScope rather than in the scope that
 * asked for the navigator. getTargetScope finds that scope, and createInstance fetches both
 * dependencies from it.
 */
package com.stepstone.feature.zenteto.presentation.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCIntentUtil;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCZenteToNavigator__Factory implements Factory<SCZenteToNavigator> {
  @Override
  public SCZenteToNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    SCIntentUtil intentUtil = targetScope.getInstance(SCIntentUtil.class);
    return new SCZenteToNavigator(activity, intentUtil);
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
  public boolean hasScopeAnnotation() {
    // True because the navigator belongs to ScreenScope, so getTargetScope has to keep walking up
    // to that scope.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
  }
}
