/*
 * Builds SCRefreshTokenTask by constructing it and then injecting its fields through the member
 * injector, always against the root scope rather than the caller's. The true scope and singleton
 * flags mark it as a root-level singleton, so its injected dependencies also come from the root.
 */
package com.stepstone.base.service.login.task;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRefreshTokenTask__Factory implements Factory<SCRefreshTokenTask> {
  private MemberInjector<SCRefreshTokenTask> memberInjector = new SCRefreshTokenTask__MemberInjector();

  @Override
  public SCRefreshTokenTask createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRefreshTokenTask scRefreshTokenTask = new SCRefreshTokenTask();
    memberInjector.inject(scRefreshTokenTask, targetScope);
    return scRefreshTokenTask;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return (scope.getRootScope());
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
