/*
 * Tells the Toothpick injector how to supply the settings adapter. It builds the adapter with no
 * arguments inside the nearest enclosing ScreenScope and keeps that one instance there, so it is
 * shared within the screen.
 */
package com.stepstone.feature.settings.presentation.settings.view.adapter;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsAdapter__Factory implements Factory<SCSettingsAdapter> {

  @Override
  public SCSettingsAdapter createInstance(Scope scope) {
    return new SCSettingsAdapter();
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
    // The adapter is attached to the enclosing ScreenScope rather than the requesting child scope,
    // so its lifetime follows the screen.
    return scope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    // Together with the scope flag below, this makes Toothpick cache the first adapter in the
    // target scope and return it for later requests.
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
