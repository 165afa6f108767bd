/*
 * Supplies SCCheckLocationPermissionState instances to Toothpick. It constructs one and injects
 * its four fields through SCCheckLocationPermissionState__MemberInjector, using the scope handed
 * to createInstance. With every annotation flag false, the injector never keeps or reuses the
 * instance. States created with new, as IdleLocationState does, bypass this factory.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckLocationPermissionState__Factory implements Factory<SCCheckLocationPermissionState> {
  private MemberInjector<SCCheckLocationPermissionState> memberInjector = new SCCheckLocationPermissionState__MemberInjector();

  @Override
  public SCCheckLocationPermissionState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCheckLocationPermissionState instance = new SCCheckLocationPermissionState();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
