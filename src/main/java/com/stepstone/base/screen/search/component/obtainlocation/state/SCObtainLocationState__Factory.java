/*
 * Lets Toothpick create SCObtainLocationState. createInstance calls the no-argument constructor
 * and injects the new object with SCObtainLocationState__MemberInjector in the unchanged scope.
 * Each annotation query returns false, so no instance is cached or tied to a scope, and repeated
 * requests produce separate states.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCObtainLocationState__Factory implements Factory<SCObtainLocationState> {
  private MemberInjector<SCObtainLocationState> memberInjector = new SCObtainLocationState__MemberInjector();

  @Override
  public SCObtainLocationState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCObtainLocationState instance = new SCObtainLocationState();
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
