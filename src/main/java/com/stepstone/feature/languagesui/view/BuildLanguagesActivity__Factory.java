/*
 * Creates BuildLanguagesActivity instances and fills their injected fields through
 * BuildLanguagesActivity__MemberInjector. All flags are false and the caller's scope is used
 * directly, so nothing is cached.
 */
package com.stepstone.feature.languagesui.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BuildLanguagesActivity__Factory implements Factory<com.stepstone.feature.languagesui.view.BuildLanguagesActivity> {
  /**
   * A single injector serves this factory and is reused across createInstance calls.
   */
  private MemberInjector<com.stepstone.feature.languagesui.view.BuildLanguagesActivity> memberInjector = new BuildLanguagesActivity__MemberInjector();

  @Override public com.stepstone.feature.languagesui.view.BuildLanguagesActivity createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.languagesui.view.BuildLanguagesActivity buildLanguagesActivity = new com.stepstone.feature.languagesui.view.BuildLanguagesActivity();
    // Injection runs after construction because fields can only be set on an existing object. The
    // same scope is passed on, and the navigator's own factory then climbs to the ScreenScope
    // parent.
    memberInjector.inject(buildLanguagesActivity, targetScope);
    return buildLanguagesActivity;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
