/*
 * Builds a CvVerificationNavigator from the SCActivity and AutoCompleteIntentFactory bound in the
 * nearest enclosing ScreenScope. The scope flag is set and the singleton flag is not, so the
 * navigator is created in that screen scope without being cached.
 */
package com.stepstone.feature.login.cvverification;

import com.stepstone.base.common.activity.SCActivity;

import app.scope2.ScreenScope;

import navigation.AutoCompleteIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class CvVerificationNavigator__Factory implements Factory<com.stepstone.feature.login.cvverification.CvVerificationNavigator> {
  public CvVerificationNavigator createInstance(Scope scope) {
    // The target scope is looked up once and reused for both constructor arguments. Both therefore
    // come from the same screen scope, even when injection starts in a child scope.
    Scope parentScope = getTargetScope(scope);
    com.stepstone.feature.login.cvverification.CvVerificationNavigator target = new com.stepstone.feature.login.cvverification.CvVerificationNavigator(parentScope.getInstance(SCActivity.class), parentScope.getInstance(AutoCompleteIntentFactory.class));
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
