/*
 * Builds an OnBackPressHandler in two steps. The constructor receives the SCActivity found in the
 * nearest ScreenScope, and OnBackPressHandler__MemberInjector then fills the handler's injected
 * field from that same scope. hasSingletonAnnotation is false, so no instance is cached and each
 * request builds a new handler.
 */
package com.stepstone.feature.firstvisit.presentation.handler;

import com.stepstone.base.common.activity.SCActivity;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OnBackPressHandler__Factory implements Factory<OnBackPressHandler> {
  private MemberInjector<OnBackPressHandler> memberInjector = new OnBackPressHandler__MemberInjector();

  @Override
  public OnBackPressHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    OnBackPressHandler onBackPressHandler = new OnBackPressHandler(activity);
    // Field injection runs only after construction, so the field it sets is still null while the
    // constructor runs.
    memberInjector.inject(onBackPressHandler, targetScope);
    return onBackPressHandler;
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
