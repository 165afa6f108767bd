/*
 * Supplies Toothpick with SCLoginBinderFactory by resolving the Application from the root scope
 * and passing it to the constructor. The true scope and singleton flags, together with the root
 * target scope, mark the class as a singleton held at the root, so Toothpick can hand out one
 * shared instance.
 */
package com.stepstone.base.service.login;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoginBinderFactory__Factory implements Factory<SCLoginBinderFactory> {
  @Override
  public SCLoginBinderFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new SCLoginBinderFactory(application);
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
