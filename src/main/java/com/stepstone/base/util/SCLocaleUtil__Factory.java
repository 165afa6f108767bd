/*
 * Toothpick factory that builds the single SCLocaleUtil instance, supplying the Application and
 * the resources repository from the root scope.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLocaleUtil__Factory implements Factory<com.stepstone.base.util.SCLocaleUtil> {

  @Override
  public com.stepstone.base.util.SCLocaleUtil createInstance(Scope scope) {
    // Redirected to the root scope so dependencies resolve there and one instance is shared
    // app-wide, whatever scope made the request.
    scope = getTargetScope(scope);
    return new com.stepstone.base.util.SCLocaleUtil(
    scope.getInstance(android.app.Application.class), 
    scope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class));
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
