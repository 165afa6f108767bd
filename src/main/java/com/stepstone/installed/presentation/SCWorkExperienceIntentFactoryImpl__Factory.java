/*
 * Lets Toothpick create SCWorkExperienceIntentFactoryImpl through its no-argument constructor,
 * with nothing read from the scope.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCWorkExperienceIntentFactoryImpl__Factory implements Factory<SCWorkExperienceIntentFactoryImpl> {
  @Override
  public SCWorkExperienceIntentFactoryImpl createInstance(Scope scope) {
    return new SCWorkExperienceIntentFactoryImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The instance is tied to the requesting scope because that scope is returned as is.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
    return false;
  }
}
