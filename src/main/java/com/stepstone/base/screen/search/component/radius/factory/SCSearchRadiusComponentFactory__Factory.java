/*
 * Lets Toothpick build the radius component factory. createInstance works out the target scope,
 * constructs the factory with its no-argument constructor and fills its injected field through the
 * member injector. The flag methods report the class as carrying both a scope annotation and a
 * singleton annotation.
 */
package com.stepstone.base.screen.search.component.radius.factory;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchRadiusComponentFactory__Factory implements Factory<SCSearchRadiusComponentFactory> {
  private MemberInjector<SCSearchRadiusComponentFactory> memberInjector = new SCSearchRadiusComponentFactory__MemberInjector();

  @Override
  public SCSearchRadiusComponentFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSearchRadiusComponentFactory scSearchRadiusComponentFactory = new SCSearchRadiusComponentFactory();
    memberInjector.inject(scSearchRadiusComponentFactory, targetScope);
    return scSearchRadiusComponentFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because the root scope is used, the config repository is looked up there rather than in the
    // scope that asked for the factory.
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
