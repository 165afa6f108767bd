/*
 * Creates the OAuth repository from a network request manager, a request factory and an OAuth
 * mapper, all looked up in the root scope. The result is marked singleton and scoped, so the root
 * scope keeps the one instance for as long as that scope lives.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCOAuthRepositoryImpl (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SCOAuthRepositoryImpl__Factory implements Factory<SCOAuthRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCOAuthRepositoryImpl createInstance(Scope scope) {
    // The lookups below run left to right in constructor parameter order, and each may itself
    // build and keep its own dependency first.
    Scope targetScope = getTargetScope(scope);
      com.stepstone.base.network.manager.SCNetworkRequestManager builtInstance0 = (com.stepstone.base.network.manager.SCNetworkRequestManager) targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
      com.stepstone.base.network.factory.SCRequestFactory builtInstance1 = (com.stepstone.base.network.factory.SCRequestFactory) targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
      com.stepstone.base.data.mapper.SCOAuthMapper builtInstance2 = (com.stepstone.base.data.mapper.SCOAuthMapper) targetScope.getInstance(com.stepstone.base.data.mapper.SCOAuthMapper.class);
    return new SCOAuthRepositoryImpl(builtInstance0,builtInstance1,builtInstance2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Not releasable, so the kept instance stays even when the scope releases its releasable
    // singletons.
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
}
