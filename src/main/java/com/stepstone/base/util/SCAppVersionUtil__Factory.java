/*
 * Builds the SCAppVersionUtil instance: createInstance switches to the root scope through
 * getTargetScope, fetches the Application there and passes it to the constructor. The singleton
 * and scope flags are true, so Toothpick keeps this one instance in the root scope and every child
 * scope shares it instead of building its own.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppVersionUtil__Factory implements Factory<com.stepstone.base.util.SCAppVersionUtil> {
  @Override
  public com.stepstone.base.util.SCAppVersionUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    return new com.stepstone.base.util.SCAppVersionUtil(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
