/*
 * Toothpick factory for SCMarketUtil that runs constructor injection with the Application and then
 * field injection through the paired member injector, both in the root scope.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarketUtil__Factory implements Factory<com.stepstone.base.util.SCMarketUtil> {
  private MemberInjector<com.stepstone.base.util.SCMarketUtil> memberInjector = new com.stepstone.base.util.SCMarketUtil__MemberInjector();

  @Override
  public com.stepstone.base.util.SCMarketUtil createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.stepstone.base.util.SCMarketUtil scMarketUtil = new com.stepstone.base.util.SCMarketUtil(
    scope.getInstance(android.app.Application.class));
    // Must follow construction: it fills configRepository, which the constructor does not receive,
    // so skipping it would leave that field null for getConfiguredMarketUrl.
    memberInjector.inject(scMarketUtil, scope);
    return scMarketUtil;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
