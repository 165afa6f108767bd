/*
 * Creates the radius slider values helper by pulling the config repository and the search
 * parameters repository from the caller's scope and passing both to its constructor. With every
 * annotation flag false, each request produces a new helper, for example each time the
 * map-with-radius view model factory asks for one.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel;

import repository.ConfigRepository;
import repository.SearchParamsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class RadiusSliderValuesHelper__Factory implements Factory<RadiusSliderValuesHelper> {
  @Override
  public RadiusSliderValuesHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    SearchParamsRepository searchParamsRepository = targetScope.getInstance(SearchParamsRepository.class);
    // Config comes first and search parameters second, as the constructor expects.
    return new RadiusSliderValuesHelper(configRepository, searchParamsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
