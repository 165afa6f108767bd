/*
 * Lets Toothpick build SCCountrySettingsFragmentFactory through its no-argument constructor, with
 * no dependencies taken from the scope.
 */
package com.stepstone.feature.settings.presentation.settings.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCountrySettingsFragmentFactory__Factory implements Factory<SCCountrySettingsFragmentFactory> {
  @Override
  public SCCountrySettingsFragmentFactory createInstance(Scope scope) {
    return new SCCountrySettingsFragmentFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the requesting scope unchanged, so the instance belongs to whichever scope asked for
    // it rather than to a fixed one.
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
