/*
 * Builds SCRequestExecutorProvider for Toothpick by resolving its two constructor dependencies,
 * the plain SCRequestExecutor and the SCGraphQlRequestExecutor, from the caller's scope and
 * passing them in that order. No annotation flag is set, so the container does not bind the
 * provider to a scope or a single instance.
 */
package com.stepstone.base.network.manager;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRequestExecutorProvider__Factory implements Factory<com.stepstone.base.network.manager.SCRequestExecutorProvider> {
  
  @Override 
  @SuppressWarnings("unchecked")
  public com.stepstone.base.network.manager.SCRequestExecutorProvider createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.manager.SCRequestExecutor requestExecutor = (com.stepstone.base.network.manager.SCRequestExecutor) targetScope.getInstance(com.stepstone.base.network.manager.SCRequestExecutor.class);
    // This lookup runs the GraphQL executor's factory, which itself resolves SCRequestExecutor and
    // the response interceptor, so one provider build causes nested lookups.
    com.stepstone.base.network.manager.SCGraphQlRequestExecutor graphQlRequestExecutor = (com.stepstone.base.network.manager.SCGraphQlRequestExecutor) targetScope.getInstance(com.stepstone.base.network.manager.SCGraphQlRequestExecutor.class);
    return new com.stepstone.base.network.manager.SCRequestExecutorProvider(requestExecutor, graphQlRequestExecutor);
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
