/*
 * Supplies SCGraphQlResponseInterceptor to Toothpick through its no-argument constructor, without
 * resolving anything from the scope.
 */
package com.stepstone.base.network.manager;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGraphQlResponseInterceptor__Factory implements Factory<com.stepstone.base.network.manager.SCGraphQlResponseInterceptor> {
  
  @Override 
  @SuppressWarnings("unchecked")
  public com.stepstone.base.network.manager.SCGraphQlResponseInterceptor createInstance(Scope scope) {
    // A new object is built on each call; with no scope or singleton flag set, nothing here ties
    // it to one shared instance.
    return new com.stepstone.base.network.manager.SCGraphQlResponseInterceptor();
  }

  @Override 
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override 
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override 
  public boolean hasSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
