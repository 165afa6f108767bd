/*
 * Builds a RevealScreenAnimation for Toothpick by resolving SCRevealUtil from the requesting scope
 * and passing it to the constructor.
 */
package com.stepstone.feature.alerts.util;

import com.stepstone.base.util.animation.SCRevealUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class RevealScreenAnimation__Factory implements Factory<RevealScreenAnimation> {
  @Override public RevealScreenAnimation createInstance(Scope scope) {
    SCRevealUtil scRevealUtil = getTargetScope(scope).getInstance(SCRevealUtil.class);
    return new RevealScreenAnimation(scRevealUtil);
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

  /**
   * getTargetScope returns the scope unchanged and every annotation flag is false, so the
   * animation is unscoped and each injection gets a new one.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
