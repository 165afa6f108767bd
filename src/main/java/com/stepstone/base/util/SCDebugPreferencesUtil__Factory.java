/*
 * Creates the SCDebugPreferencesUtil singleton in two steps: the no-argument constructor, then the
 * member injector fills the repository field from the root scope. The true singleton and scope
 * flags keep that single instance in the root scope.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCDebugPreferencesUtil__Factory implements Factory<com.stepstone.base.util.SCDebugPreferencesUtil> {
  private MemberInjector<com.stepstone.base.util.SCDebugPreferencesUtil> memberInjector = new com.stepstone.base.util.SCDebugPreferencesUtil__MemberInjector();

  @Override
  public com.stepstone.base.util.SCDebugPreferencesUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCDebugPreferencesUtil scDebugPreferencesUtil = new com.stepstone.base.util.SCDebugPreferencesUtil();
    // Injection has to finish before the object is returned, because every getter reads the
    // injected repository field.
    memberInjector.inject(scDebugPreferencesUtil, targetScope);
    return scDebugPreferencesUtil;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasScopeAnnotation() {
    return true;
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
