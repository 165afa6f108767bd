/*
 * Lets Toothpick build SCProfileScreenIntentFactoryImpl from an EducationSectionNavigation and a
 * ProfileUpdateIntentFactory, both resolved from the requesting scope before the constructor is
 * called. No scope, singleton or releasable annotation is reported, so each request yields a new
 * instance.
 */
package com.stepstone.installed.presentation;

import navigation.EducationSectionNavigation;
import navigation.ProfileUpdateIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileScreenIntentFactoryImpl__Factory implements Factory<SCProfileScreenIntentFactoryImpl> {
  @Override
  public SCProfileScreenIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EducationSectionNavigation educationSectionNavigation = targetScope.getInstance(EducationSectionNavigation.class);
    // The ProfileUpdateIntentFactory becomes the second constructor argument. Swapping these two
    // lookups would not compile, since the constructor takes distinct types.
    ProfileUpdateIntentFactory profileScreenDependencyTwo = targetScope.getInstance(ProfileUpdateIntentFactory.class);
    return new SCProfileScreenIntentFactoryImpl(educationSectionNavigation, profileScreenDependencyTwo);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope means the dependencies are looked up where the injection was
    // requested.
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
