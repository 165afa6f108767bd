/*
 * Builds the SCCriteriaLabelUtil singleton: createInstance resolves the Application from the root
 * scope that getTargetScope returns and passes it to the constructor, which reads its Resources.
 * The true singleton and scope flags keep that one instance in the root scope for all callers.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCriteriaLabelUtil__Factory implements Factory<com.stepstone.base.util.SCCriteriaLabelUtil> {
  @Override
  public com.stepstone.base.util.SCCriteriaLabelUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    return new com.stepstone.base.util.SCCriteriaLabelUtil(application);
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
