/*
 * Creates SCCheckGooglePlayServicesState instances for the Toothpick injector. It builds the state
 * with its no-argument constructor, then fills the injected fields from the given scope through
 * the member injector. The scope is used as passed, and every annotation query answers false. The
 * injector therefore treats the object as unscoped, non-singleton and non-releasable, and makes a
 * new instance on each request.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckGooglePlayServicesState__Factory implements Factory<SCCheckGooglePlayServicesState> {
  private MemberInjector<SCCheckGooglePlayServicesState> memberInjector = new SCCheckGooglePlayServicesState__MemberInjector();

  @Override
  public SCCheckGooglePlayServicesState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCheckGooglePlayServicesState instance = new SCCheckGooglePlayServicesState();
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
