/*
 * Builds SCAutoCompletePageViewFactory by fetching the Application from the root scope and handing
 * it to the constructor. The flags mark the class as scope-annotated and singleton, so callers in
 * any child scope share the one instance held at the root.
 */
package com.stepstone.base.core.autocomplete.utils.analytics.command.pageview.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoCompletePageViewFactory__Factory implements Factory<SCAutoCompletePageViewFactory> {
  @Override
  public SCAutoCompletePageViewFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new SCAutoCompletePageViewFactory(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is chosen whatever scope the request came from.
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
