/*
 * Creates an SCYearProvider around the SCTimeUtil resolved from the caller's scope, which is its
 * only dependency. Every annotation flag is false, and the target scope is the one passed in.
 */
package com.stepstone.feature.zenteto.di.provider;

import com.stepstone.base.util.SCTimeUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCYearProvider__Factory implements Factory<SCYearProvider> {
  @Override public SCYearProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whatever the scope binds for SCTimeUtil is the instance handed to the year provider.
    SCTimeUtil scTimeUtil = targetScope.getInstance(SCTimeUtil.class);
    return new SCYearProvider(scTimeUtil);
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

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
