/*
 * Supplies the settings analytics event factory from the root Toothpick scope. It is built once
 * from the Application instance, then cached in the root scope and shared by every caller.
 */
package com.stepstone.feature.settings.util.analytics.command.event.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsEventFactory__Factory implements Factory<SCSettingsEventFactory> {

  @Override
  public SCSettingsEventFactory createInstance(Scope scope) {
    // Application is looked up in the root scope, so it must already be bound there before the
    // first request for this factory.
    Application application0 = getTargetScope(scope).getInstance(Application.class);

    return new SCSettingsEventFactory(
        application0
    );
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    // True, with the root as the target scope, means one shared event factory for the whole app
    // rather than one per screen.
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
