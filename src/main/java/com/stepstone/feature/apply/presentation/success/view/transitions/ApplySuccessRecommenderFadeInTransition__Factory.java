/*
 * Builds ApplySuccessRecommenderFadeInTransition objects for Toothpick: createInstance resolves
 * the target scope, calls the no-argument constructor, then hands the object to the member
 * injector so its injected fields are set before it is returned.
 */
package com.stepstone.feature.apply.presentation.success.view.transitions;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplySuccessRecommenderFadeInTransition__Factory implements Factory<ApplySuccessRecommenderFadeInTransition> {
  private MemberInjector<ApplySuccessRecommenderFadeInTransition> memberInjector = new ApplySuccessRecommenderFadeInTransition__MemberInjector();

  @Override public ApplySuccessRecommenderFadeInTransition createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApplySuccessRecommenderFadeInTransition applySuccessRecommenderFadeInTransition = new ApplySuccessRecommenderFadeInTransition();
    // Field injection must happen before the return, or callers would get an instance whose
    // dimensionUtil is still unset.
    memberInjector.inject(applySuccessRecommenderFadeInTransition, targetScope);
    return applySuccessRecommenderFadeInTransition;
  }

  /**
   * The scope is returned unchanged and every flag below is false, so the class is unscoped and
   * each request builds a new object.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
