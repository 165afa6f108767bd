/*
 * Gives Toothpick SCStepsRegistrationFragmentFactoryImpl instances by calling the no-argument
 * constructor. getTargetScope returns the scope it is given, and every annotation flag returns
 * false, so no instance is cached and each request creates a new object.
 */
package com.stepstone.feature.login.presentation.stepsregistration;

import toothpick.Factory;
import toothpick.Scope;

public final class SCStepsRegistrationFragmentFactoryImpl__Factory implements Factory<SCStepsRegistrationFragmentFactoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCStepsRegistrationFragmentFactoryImpl createInstance(Scope scope) {
    // Nothing is read from the scope because the class takes no dependencies.
    return new SCStepsRegistrationFragmentFactoryImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
