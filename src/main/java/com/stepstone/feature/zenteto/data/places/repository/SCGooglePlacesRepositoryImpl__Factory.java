/*
 * A Toothpick factory that builds an SCGooglePlacesRepositoryImpl from a places wrapper, app
 * preferences and a config repository, all looked up in the caller's scope. The wrapper request
 * goes to the binding that SCGooglePlacesWrapper__Factory provides. No scope or singleton
 * annotation is reported, so this factory declares no reuse of its result.
 */
package com.stepstone.feature.zenteto.data.places.repository;

import com.stepstone.feature.zenteto.data.places.wrapper.SCGooglePlacesWrapper;

import repository.AppPreferences;
import repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGooglePlacesRepositoryImpl__Factory implements Factory<SCGooglePlacesRepositoryImpl> {
  @Override
  public SCGooglePlacesRepositoryImpl createInstance(Scope scope) {
    // getTargetScope returns the given scope, so all three lookups happen where this factory was
    // invoked.
    Scope targetScope = getTargetScope(scope);
    SCGooglePlacesWrapper googlePlacesWrapper = targetScope.getInstance(SCGooglePlacesWrapper.class);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    return new SCGooglePlacesRepositoryImpl(googlePlacesWrapper, appPreferences, configRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
