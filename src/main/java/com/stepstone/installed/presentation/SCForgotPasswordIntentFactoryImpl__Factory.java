/*
 * Toothpick factory that builds SCForgotPasswordIntentFactoryImpl from an SCUrlBuilder. The
 * factory is unscoped and not a singleton, so each request gets a new instance.
 */
package com.stepstone.installed.presentation;

import com.stepstone.base.util.SCUrlBuilder;

import toothpick.Factory;
import toothpick.Scope;

public final class SCForgotPasswordIntentFactoryImpl__Factory implements Factory<SCForgotPasswordIntentFactoryImpl> {
  @Override public SCForgotPasswordIntentFactoryImpl createInstance(Scope scope) {
    // SCUrlBuilder is fetched from the caller's own scope, so a child-scope binding of it takes
    // effect here.
    Scope targetScope = getTargetScope(scope);
    SCUrlBuilder param1 = targetScope.getInstance(SCUrlBuilder.class);
    return new SCForgotPasswordIntentFactoryImpl(param1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
