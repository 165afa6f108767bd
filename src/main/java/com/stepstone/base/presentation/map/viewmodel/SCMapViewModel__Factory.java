/*
 * Toothpick factory that creates an SCMapViewModel, passing it the ListingDetailsView instance
 * resolved from the calling scope.
 */
package com.stepstone.base.presentation.map.viewmodel;

import repository.ListingDetailsView;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMapViewModel__Factory implements Factory<SCMapViewModel> {
  @Override
  public SCMapViewModel createInstance(Scope scope) {
    Scope toothpickregistrynode0 = getTargetScope(scope);
    // getTargetScope returns its argument unchanged, so lookup starts at the scope that asked for
    // the view model.
    Object param0 = (ListingDetailsView) (toothpickregistrynode0.getInstance(ListingDetailsView.class));
    return new SCMapViewModel((ListingDetailsView) param0);
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // No singleton or scope annotation is reported, so each request goes through createInstance.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
