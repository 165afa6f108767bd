/*
 * Toothpick factory that builds SCTextWithUserNameProvider from two dependencies, an Application
 * and an SCUserProvider. Both are looked up in the calling scope.
 */
package com.stepstone.base.presentation.personalization;

import android.app.Application;

import com.stepstone.base.util.SCUserProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCTextWithUserNameProvider__Factory implements Factory<SCTextWithUserNameProvider> {
  @Override
  public SCTextWithUserNameProvider createInstance(Scope scope) {
    Scope toothpickregistrynode0 = getTargetScope(scope);
    // Both lookups go through the same target scope and run in constructor-argument order, with
    // the Application first.
    Object param0 = (Application) (toothpickregistrynode0.getInstance(Application.class));
    Object param1 = (SCUserProvider) (toothpickregistrynode0.getInstance(SCUserProvider.class));
    return new SCTextWithUserNameProvider((Application) param0, (SCUserProvider) param1);
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // No singleton, releasable or scope annotation is reported, and getTargetScope returns its
    // argument unchanged, so a new provider is built for each request.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
