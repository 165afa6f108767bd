/*
 * A Toothpick factory that builds an SCGooglePlacesWrapper from the Application instance. Unlike
 * the other factories here, it targets the root scope and reports scope and singleton annotations.
 */
package com.stepstone.feature.zenteto.data.places.wrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGooglePlacesWrapper__Factory implements Factory<SCGooglePlacesWrapper> {
  @Override
  public SCGooglePlacesWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    return new SCGooglePlacesWrapper(application);
  }

  /**
   * Returning the root scope means the Application dependency is resolved there, whichever scope
   * made the request.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  /**
   * Together with the scope flag above, this marks the wrapper as a singleton bound to its target
   * scope.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
