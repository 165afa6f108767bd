/*
 * Lets Toothpick build the presenter factory. createInstance just calls the no-argument
 * constructor, as the class has no injected fields, and getTargetScope picks the parent scope
 * bound to ScreenScope. The flags report both a scope annotation and a singleton annotation, so
 * one factory is kept per screen scope.
 */
package com.stepstone.base.screen.search.component.radius.presenter;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSearchRadiusComponentPresenterFactory__Factory implements Factory<SCSearchRadiusComponentPresenterFactory> {
  @Override
  public SCSearchRadiusComponentPresenterFactory createInstance(Scope scope) {
    SCSearchRadiusComponentPresenterFactory scSearchRadiusComponentPresenterFactory = new SCSearchRadiusComponentPresenterFactory();
    return scSearchRadiusComponentPresenterFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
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
