/*
 * Supplies SCDimensionUtil to Toothpick, constructing it with the Application taken from the root
 * scope. The flags declare a scoped singleton without a releasable annotation, so one instance is
 * kept at the root.
 */
package com.stepstone.base.core.common.os;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a Toothpick factory for {@link SCDimensionUtil}.
 */
public final class SCDimensionUtil__Factory implements Factory<SCDimensionUtil> {
  @Override
  public SCDimensionUtil createInstance(Scope scope) {
    // Reading Application from the root scope works the same whether the request came from the
    // root or a child scope.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new SCDimensionUtil(application);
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
