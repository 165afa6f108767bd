/*
 * Creates SCCountryConfirmationPresenter for Toothpick, with the CountryRepository from the
 * requesting scope as its single dependency.
 */
package com.stepstone.feature.settings.presentation.settings.presenter;

import rk.CountryRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCountryConfirmationPresenter__Factory implements Factory<SCCountryConfirmationPresenter> {
  @Override
  public SCCountryConfirmationPresenter createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Whether this repository is shared between presenters depends on its own binding in the
    // scope. This factory holds on to nothing.
    CountryRepository countryRepository = parentScope.getInstance(CountryRepository.class);
    // A new presenter is made on every call, since the singleton flags below are false.
    return new SCCountryConfirmationPresenter(countryRepository);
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
