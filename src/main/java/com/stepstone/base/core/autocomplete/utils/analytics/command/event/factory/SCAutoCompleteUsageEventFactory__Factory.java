/*
 * Builds SCAutoCompleteUsageEventFactory for Toothpick. createInstance fetches the Application
 * from the root scope and passes it to the constructor. The scope and singleton flags let
 * Toothpick keep one instance in the root scope, shared by every child scope.
 */
package com.stepstone.base.core.autocomplete.utils.analytics.command.event.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoCompleteUsageEventFactory__Factory implements Factory<SCAutoCompleteUsageEventFactory> {
  @Override
  public SCAutoCompleteUsageEventFactory createInstance(Scope scope) {
    // All lookups go through the root scope, not the caller's scope, so the Application must be
    // resolvable from the root.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new SCAutoCompleteUsageEventFactory(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
