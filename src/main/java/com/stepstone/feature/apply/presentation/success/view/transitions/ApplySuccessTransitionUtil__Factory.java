/*
 * Supplies ApplySuccessTransitionUtil through Toothpick as one shared instance per screen:
 * createInstance only calls the no-argument constructor, while getTargetScope and the singleton
 * and scope flags tell Toothpick where to keep it.
 */
package com.stepstone.feature.apply.presentation.success.view.transitions;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplySuccessTransitionUtil__Factory implements Factory<ApplySuccessTransitionUtil> {
  @Override public ApplySuccessTransitionUtil createInstance(Scope scope) {
    return new ApplySuccessTransitionUtil();
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Walks up to the nearest parent scope bound to ScreenScope, so child scopes of the same
    // screen share one instance.
    return scope.getParentScope(ScreenScope.class);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
