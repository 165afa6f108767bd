/*
 * Creates the SCNetworkRequestManager for Toothpick in two steps: the no-argument constructor,
 * then field injection through SCNetworkRequestManager__MemberInjector against the root scope.
 */
package com.stepstone.base.network.manager;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNetworkRequestManager__Factory implements Factory<SCNetworkRequestManager> {
  private MemberInjector<SCNetworkRequestManager> memberInjector = new SCNetworkRequestManager__MemberInjector();

  @Override 
  @SuppressWarnings("unchecked")
  public SCNetworkRequestManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCNetworkRequestManager sCNetworkRequestManager = new SCNetworkRequestManager();
    // Injection must follow construction because the manager reads every collaborator from fields
    // that are null until this call.
    memberInjector.inject(sCNetworkRequestManager, targetScope);
    return sCNetworkRequestManager;
  }

  @Override 
  public Scope getTargetScope(Scope scope) {
    // The root scope plus the true scope and singleton flags keep one manager shared across the
    // scope tree.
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
