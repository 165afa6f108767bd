/*
 * Creates SCResourcesRepository for Toothpick from the Application found in the root scope, its
 * one dependency. The flags declare a singleton with a scope annotation and nothing releasable,
 * tying the single instance to the root scope.
 */
package com.stepstone.base.core.common.data;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a Toothpick factory for {@link SCResourcesRepository}.
 */
public final class SCResourcesRepository__Factory implements Factory<SCResourcesRepository> {
  @Override
  public SCResourcesRepository createInstance(Scope scope) {
    // Resolving from the root scope keeps the injected Application the same whichever child scope
    // triggered creation.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new SCResourcesRepository(application);
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
