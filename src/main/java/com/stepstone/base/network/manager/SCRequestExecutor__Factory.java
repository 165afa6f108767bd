/*
 * Creates SCRequestExecutor for Toothpick by calling its no-argument constructor and then filling
 * its fields through SCRequestExecutor__MemberInjector.
 */
package com.stepstone.base.network.manager;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestExecutor__Factory implements Factory<SCRequestExecutor> {
  private MemberInjector<SCRequestExecutor> memberInjector = new SCRequestExecutor__MemberInjector();

  @Override 
  @SuppressWarnings("unchecked")
  public SCRequestExecutor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRequestExecutor sCRequestExecutor = new SCRequestExecutor();
    memberInjector.inject(sCRequestExecutor, targetScope);
    return sCRequestExecutor;
  }

  @Override 
  public Scope getTargetScope(Scope scope) {
    // Resolution uses the root scope rather than the calling one, and with the scope and singleton
    // flags true, one executor is shared by the manager, the GraphQL executor and the provider.
    return scope.getRootScope();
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override 
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
