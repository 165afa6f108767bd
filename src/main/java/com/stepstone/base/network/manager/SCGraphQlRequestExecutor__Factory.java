/*
 * Builds SCGraphQlRequestExecutor instances for the Toothpick container by pulling its two
 * constructor dependencies, an SCRequestExecutor and an SCGraphQlResponseInterceptor, from the
 * resolving scope. Every annotation flag reports false and the target scope is the caller's own,
 * so the container treats the type as unscoped.
 */
package com.stepstone.base.network.manager;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGraphQlRequestExecutor__Factory implements Factory<com.stepstone.base.network.manager.SCGraphQlRequestExecutor> {
  
  @Override 
  @SuppressWarnings("unchecked")
  public com.stepstone.base.network.manager.SCGraphQlRequestExecutor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The executor resolved here is the root-scoped singleton, because SCRequestExecutor's own
    // factory targets the root scope.
    com.stepstone.base.network.manager.SCRequestExecutor requestExecutor = (com.stepstone.base.network.manager.SCRequestExecutor) targetScope.getInstance(com.stepstone.base.network.manager.SCRequestExecutor.class);
    com.stepstone.base.network.manager.SCGraphQlResponseInterceptor scGraphQlResponseInterceptor = (com.stepstone.base.network.manager.SCGraphQlResponseInterceptor) targetScope.getInstance(com.stepstone.base.network.manager.SCGraphQlResponseInterceptor.class);
    return new com.stepstone.base.network.manager.SCGraphQlRequestExecutor(requestExecutor, scGraphQlResponseInterceptor);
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
