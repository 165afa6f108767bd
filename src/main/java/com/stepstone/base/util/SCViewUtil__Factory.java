/*
 * Toothpick factory that builds SCViewUtil around the SCActivity found in the nearest ScreenScope
 * parent scope. The class is marked singleton and scoped to that screen scope rather than the
 * root. As a result, each screen scope holds its own instance instead of there being one for the
 * whole app.
 */
package com.stepstone.base.util;

import com.stepstone.base.common.activity.SCActivity;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCViewUtil__Factory implements Factory<SCViewUtil> {
  @Override
  public SCViewUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity sCActivity = targetScope.getInstance(SCActivity.class);
    return new SCViewUtil(sCActivity);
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
  }
}
