/*
 * Toothpick factory that creates SCCheckUserStatusState and fills its injected field through the
 * matching member injector. Each createInstance call constructs a new instance, and every
 * annotation query returns false, so no scoping, singleton or releasable handling applies.
 */
package com.stepstone.base.service.favourite.state.remove;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckUserStatusState__Factory implements Factory<SCCheckUserStatusState> {
  private MemberInjector<SCCheckUserStatusState> memberInjector = new SCCheckUserStatusState__MemberInjector();

  @Override public SCCheckUserStatusState createInstance(Scope scope) {
    // The target scope is the scope passed in, so sessionUtil resolves from the caller's scope.
    scope = getTargetScope(scope);
    SCCheckUserStatusState target = new SCCheckUserStatusState();
    memberInjector.inject(target, scope);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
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
}
