/*
 * Supplies Toothpick with DateFormatter, resolving the Application from the root scope for its
 * constructor. The true scope and singleton flags, matching the class's @Singleton annotation, and
 * the root target scope let the whole app share one formatter.
 */
package com.stepstone.base.util;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class DateFormatter__Factory implements Factory<DateFormatter> {
  @Override
  public DateFormatter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new DateFormatter(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return (scope.getRootScope());
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
