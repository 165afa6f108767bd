/*
 * Creates a plain SCBuildEducationActivity, then has SCBuildEducationActivity__MemberInjector fill
 * its injected fields from the requesting scope. Every flag returns false, so each call yields a
 * new instance that is not cached.
 */
package com.stepstone.feature.profile.presentation.education.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBuildEducationActivity__Factory implements Factory<SCBuildEducationActivity> {
  /**
   * A single injector is reused across every createInstance call.
   */
  private MemberInjector<SCBuildEducationActivity> memberInjector =
      new SCBuildEducationActivity__MemberInjector();

  @SuppressWarnings("unchecked")
  @Override
  public SCBuildEducationActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCBuildEducationActivity scBuildEducationActivity = new SCBuildEducationActivity();
    // The object must exist before its fields can be set; injection uses the scope that
    // getTargetScope returns unchanged.
    memberInjector.inject(scBuildEducationActivity, targetScope);
    return scBuildEducationActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
