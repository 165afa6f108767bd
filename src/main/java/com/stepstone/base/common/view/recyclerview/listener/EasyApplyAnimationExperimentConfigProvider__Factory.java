/*
 * Toothpick factory that builds an EasyApplyAnimationExperimentConfigProvider by constructor
 * injection, fetching FeatureFlags from the scope it is given. Every annotation flag returns
 * false, so the provider is unscoped and each createInstance call builds a new instance.
 */
package com.stepstone.base.common.view.recyclerview.listener;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class EasyApplyAnimationExperimentConfigProvider__Factory implements Factory<com.stepstone.base.common.view.recyclerview.listener.EasyApplyAnimationExperimentConfigProvider> {

  @Override public com.stepstone.base.common.view.recyclerview.listener.EasyApplyAnimationExperimentConfigProvider createInstance(Scope scope) {
    com.stepstone.base.common.view.recyclerview.listener.EasyApplyAnimationExperimentConfigProvider target = new com.stepstone.base.common.view.recyclerview.listener.EasyApplyAnimationExperimentConfigProvider(getTargetScope(scope).getInstance(FeatureFlags.class));
    return target;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * Returning the caller's scope means FeatureFlags is resolved from that scope or its parents,
   * not from the root.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
