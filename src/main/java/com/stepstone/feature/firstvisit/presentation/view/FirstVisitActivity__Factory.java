/*
 * Creates FirstVisitActivity with its no-argument constructor and then runs
 * FirstVisitActivity__MemberInjector on it, so every dependency arrives through fields. All flags
 * are false, so the activity is unscoped: the target scope is simply the one passed in, and
 * nothing is cached.
 */
package com.stepstone.feature.firstvisit.presentation.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FirstVisitActivity__Factory implements Factory<FirstVisitActivity> {
  private MemberInjector<FirstVisitActivity> memberInjector = new FirstVisitActivity__MemberInjector();

  @Override
  public FirstVisitActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FirstVisitActivity firstVisitActivity = new FirstVisitActivity();
    // Fields are filled only at this point, so none of them is set while the constructor runs.
    memberInjector.inject(firstVisitActivity, targetScope);
    return firstVisitActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}
