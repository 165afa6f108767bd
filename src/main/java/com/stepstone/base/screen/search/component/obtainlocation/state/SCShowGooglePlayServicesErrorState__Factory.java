/*
 * Produces SCShowGooglePlayServicesErrorState objects for Toothpick. A new state is built and
 * handed to SCShowGooglePlayServicesErrorState__MemberInjector along with the scope from
 * createInstance, which getTargetScope passes through untouched. Because every annotation check is
 * false, the instance is unscoped, non-singleton and not releasable. Every call therefore returns
 * a newly created, injected object.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCShowGooglePlayServicesErrorState__Factory implements Factory<SCShowGooglePlayServicesErrorState> {
  private MemberInjector<SCShowGooglePlayServicesErrorState> memberInjector = new SCShowGooglePlayServicesErrorState__MemberInjector();

  @Override
  public SCShowGooglePlayServicesErrorState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCShowGooglePlayServicesErrorState instance = new SCShowGooglePlayServicesErrorState();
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
