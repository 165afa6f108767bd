/*
 * Builds SCJobApplicationSuccessResponseMapper for Toothpick with its no-argument constructor and
 * marks it as a singleton held in the root scope, so every scope below that root shares one
 * instance.
 */
package com.stepstone.feature.apply.domain.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCJobApplicationSuccessResponseMapper__Factory implements Factory<SCJobApplicationSuccessResponseMapper> {
  @Override
  public SCJobApplicationSuccessResponseMapper createInstance(Scope scope) {
    // No scope lookup is made here because the constructor takes no dependencies.
    SCJobApplicationSuccessResponseMapper target = new SCJobApplicationSuccessResponseMapper();
    return target;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasSingletonAnnotation() {
    // Together with the root target scope, this makes Toothpick cache the first instance and
    // return it on later requests.
    return true;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
