/*
 * Creates SCPaperPlaneTransition objects for Toothpick with the no-argument constructor. It then
 * fills their injected fields through SCPaperPlaneTransition__MemberInjector, resolving against
 * the caller's own scope. No scope, singleton or releasable flag is set, so every request produces
 * a fresh transition object.
 */
package com.stepstone.feature.login.presentation.loginflow.view.transition;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPaperPlaneTransition__Factory implements Factory<SCPaperPlaneTransition> {
  /**
   * Held once per factory and reused for every transition created; it assigns the dimension helper
   * field.
   */
  private MemberInjector<SCPaperPlaneTransition> memberInjector = new SCPaperPlaneTransition__MemberInjector();

  @Override
  public SCPaperPlaneTransition createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCPaperPlaneTransition sCPaperPlaneTransition = new SCPaperPlaneTransition();
    // Injected fields such as dimensionUtil are only set after this call, so the transition's
    // constructor cannot rely on them.
    memberInjector.inject(sCPaperPlaneTransition, targetScope);
    return sCPaperPlaneTransition;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
