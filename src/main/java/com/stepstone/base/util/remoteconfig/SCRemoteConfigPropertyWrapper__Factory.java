/*
 * Builds the root-scoped SCRemoteConfigPropertyWrapper singleton for Toothpick. The class receives
 * its dependency through a field rather than its constructor, so the instance is first created
 * empty and then filled by the member injector against the root scope before it is returned.
 */
package com.stepstone.base.util.remoteconfig;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRemoteConfigPropertyWrapper__Factory implements Factory<SCRemoteConfigPropertyWrapper> {
  /**
   * Fills the remoteConfigFactory field; this one injector object is reused for each instance.
   */
  private MemberInjector<SCRemoteConfigPropertyWrapper> memberInjector = new com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCRemoteConfigPropertyWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRemoteConfigPropertyWrapper scRemoteConfigPropertyWrapper = new SCRemoteConfigPropertyWrapper();
    // Must run before the return, otherwise callers would get a wrapper whose remoteConfigFactory
    // is still null.
    memberInjector.inject(scRemoteConfigPropertyWrapper, targetScope);
    return scRemoteConfigPropertyWrapper;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
}
