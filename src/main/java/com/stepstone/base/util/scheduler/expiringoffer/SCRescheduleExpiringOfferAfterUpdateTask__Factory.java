/*
 * Creates SCRescheduleExpiringOfferAfterUpdateTask for Toothpick in two steps. The no-argument
 * constructor runs first, then the member injector assigns its four @Inject fields from the
 * requesting scope.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRescheduleExpiringOfferAfterUpdateTask__Factory
    implements Factory<SCRescheduleExpiringOfferAfterUpdateTask> {
  /**
   * A single injector object serves every instance this factory creates.
   */
  private MemberInjector<SCRescheduleExpiringOfferAfterUpdateTask> memberInjector = new SCRescheduleExpiringOfferAfterUpdateTask__MemberInjector();

  @Override
  public SCRescheduleExpiringOfferAfterUpdateTask createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SCRescheduleExpiringOfferAfterUpdateTask instance = new SCRescheduleExpiringOfferAfterUpdateTask();
    // This runs after the constructor returns, so the values resolved from this scope are the ones
    // the fields end up holding.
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
    // With no scope or singleton flags set, instances are not cached.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
