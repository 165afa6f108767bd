/*
 * Creates BottomNavigationActivity for Toothpick. It calls the no-argument constructor, then fills
 * the injected fields through the member injector, using the caller's own scope. Every annotation
 * flag is false, so the instance is neither cached nor moved to the root.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BottomNavigationActivity__Factory implements Factory<BottomNavigationActivity> {
  private MemberInjector<BottomNavigationActivity> memberInjector = new BottomNavigationActivity__MemberInjector();

  @Override
  public BottomNavigationActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BottomNavigationActivity bottomNavigationActivity = new BottomNavigationActivity();
    // Fields are set only after construction, so they are still null while the constructor runs.
    memberInjector.inject(bottomNavigationActivity, targetScope);
    return bottomNavigationActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
