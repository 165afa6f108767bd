/*
 * Creates an AlertNavigator tied to the enclosing screen scope and wires it with that screen's
 * SCActivity, the fragment utility and the AlertIntentFactory. The scope flag is set but the
 * singleton flag is not, so each request builds a new navigator from the screen scope's bindings
 * instead of reusing one.
 */
package com.stepstone.feature.alerts.presentation.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import app.scope2.ScreenScope;

import navigation.AlertIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AlertNavigator__Factory implements Factory<AlertNavigator> {
  @Override public AlertNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    SCFragmentUtil fragmentUtil = targetScope.getInstance(SCFragmentUtil.class);
    AlertIntentFactory factory = targetScope.getInstance(AlertIntentFactory.class);
    return new AlertNavigator(activity, fragmentUtil, factory);
  }

  @Override public boolean hasReleasableAnnotation() { return false; }

  @Override public boolean hasSingletonAnnotation() { return false; }

  @Override public boolean hasScopeAnnotation() { return true; }

  @Override public boolean hasProvidesSingletonAnnotation() { return false; }

  @Override public boolean hasProvidesReleasableAnnotation() { return false; }

  /**
   * Walks up from the requesting scope to the nearest parent that supports ScreenScope; a request
   * from outside any screen scope has no such parent to resolve against.
   */
  @Override public Scope getTargetScope(Scope scope) {
      return scope.getParentScope(ScreenScope.class);
  }
}
