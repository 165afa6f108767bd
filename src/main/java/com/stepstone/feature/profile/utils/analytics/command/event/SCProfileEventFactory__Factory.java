/*
 * Supplies SCProfileEventFactory to Toothpick, built from the Application instance. getTargetScope
 * redirects to the root scope, so the Application is looked up there rather than in the requesting
 * scope. The scope and singleton flags return true, which marks the product as bound to that root
 * scope and held once there.
 */
package com.stepstone.feature.profile.utils.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileEventFactory__Factory implements Factory<SCProfileEventFactory> {
  @Override
  public SCProfileEventFactory createInstance(Scope scope) {
    Application application = getTargetScope(scope).getInstance(Application.class);
    return new SCProfileEventFactory(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
