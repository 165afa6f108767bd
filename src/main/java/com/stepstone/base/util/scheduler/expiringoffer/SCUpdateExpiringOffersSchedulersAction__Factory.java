/*
 * Creates SCUpdateExpiringOffersSchedulersAction for Toothpick. It calls the no-argument
 * constructor, then lets the member injector set the scheduler field from the requesting scope.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateExpiringOffersSchedulersAction__Factory
    implements Factory<SCUpdateExpiringOffersSchedulersAction> {
  /**
   * A single injector object is shared by every instance this factory builds.
   */
  private MemberInjector<SCUpdateExpiringOffersSchedulersAction> memberInjector = new SCUpdateExpiringOffersSchedulersAction__MemberInjector();

  @Override
  public SCUpdateExpiringOffersSchedulersAction createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SCUpdateExpiringOffersSchedulersAction instance = new SCUpdateExpiringOffersSchedulersAction();
    // Injection happens after construction, so the field ends up holding the scheduler resolved
    // from this scope.
    memberInjector.inject(instance, scope);
    return instance;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // All flags are false, so no instance is cached by scope or as a singleton.
    return false;
  }
}
