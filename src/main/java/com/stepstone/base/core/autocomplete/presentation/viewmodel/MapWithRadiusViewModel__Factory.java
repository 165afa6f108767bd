/*
 * Assembles the map-with-radius view model from four collaborators: the autocomplete callbacks,
 * the use case that turns a location name into coordinates, the resources repository and the
 * radius slider helper. Each is resolved from the caller's own scope and handed to the constructor
 * in that order. No flags are set, so each request builds a fresh view model.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel;

import com.stepstone.base.core.autocomplete.domain.interactor.GetCoordinatesFormLocationNameUseCase;
import com.stepstone.base.core.common.data.SCResourcesRepository;

import app.autocomplete.AutoCompleteCallbacks;

import toothpick.Factory;
import toothpick.Scope;

public final class MapWithRadiusViewModel__Factory implements Factory<MapWithRadiusViewModel> {
  @Override
  public MapWithRadiusViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each getInstance call must resolve from this scope or an ancestor; otherwise creation fails
    // before the constructor runs.
    AutoCompleteCallbacks callback = targetScope.getInstance(AutoCompleteCallbacks.class);
    GetCoordinatesFormLocationNameUseCase getCoordinatesFormLocationNameUseCase = targetScope.getInstance(GetCoordinatesFormLocationNameUseCase.class);
    SCResourcesRepository resourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    RadiusSliderValuesHelper radiusSliderValuesHelper = targetScope.getInstance(RadiusSliderValuesHelper.class);
    // The argument order must match the constructor's parameter order.
    return new MapWithRadiusViewModel(callback, getCoordinatesFormLocationNameUseCase, resourcesRepository, radiusSliderValuesHelper);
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
