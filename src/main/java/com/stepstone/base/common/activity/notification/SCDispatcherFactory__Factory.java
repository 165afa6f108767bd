/*
 * Toothpick factory for the screen-scoped SCDispatcherFactory. createInstance moves to the
 * ScreenScope parent and builds the factory from the SCCommonOnScreenMessage found there. Because
 * that message is itself a screen singleton, dispatchers made by this factory share it with other
 * consumers on the screen.
 */
package com.stepstone.base.common.activity.notification;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCDispatcherFactory__Factory implements Factory<SCDispatcherFactory> {
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
    return true;
  }

  @Override
  public SCDispatcherFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCommonOnScreenMessage param1 = targetScope.getInstance(SCCommonOnScreenMessage.class);
    return new SCDispatcherFactory(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
  }
}
