/*
 * Creates the user data synchronisation proxy from a user repository, a user mapper, an
 * attachments synchronisation proxy and feature flags, all looked up in the scope that asks. With
 * every flag false, each request builds a new proxy.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCUserDataSynchronisationProxyImpl (the tree held none): resolves the constructor's arguments in order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SCUserDataSynchronisationProxyImpl__Factory implements Factory<SCUserDataSynchronisationProxyImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCUserDataSynchronisationProxyImpl createInstance(Scope scope) {
      // Because the target is the asking scope, a screen scope can supply its own bindings for
      // these four types, and those take priority over the root.
      Scope targetScope = getTargetScope(scope);
      repository.UserRepository builtInstance0 = (repository.UserRepository) targetScope.getInstance(repository.UserRepository.class);
      com.stepstone.base.data.mapper.SCUserMapper builtInstance1 = (com.stepstone.base.data.mapper.SCUserMapper) targetScope.getInstance(com.stepstone.base.data.mapper.SCUserMapper.class);
      repository.AttachmentsSynchronisationProxy builtInstance2 = (repository.AttachmentsSynchronisationProxy) targetScope.getInstance(repository.AttachmentsSynchronisationProxy.class);
      app.contracts.FeatureFlags builtInstance3 = (app.contracts.FeatureFlags) targetScope.getInstance(app.contracts.FeatureFlags.class);
      return new SCUserDataSynchronisationProxyImpl(builtInstance0,builtInstance1,builtInstance2,builtInstance3);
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
  public boolean hasSingletonAnnotation() {
      // Each injection point gets its own proxy, though the dependencies it receives may still be
      // shared singletons.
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
}
