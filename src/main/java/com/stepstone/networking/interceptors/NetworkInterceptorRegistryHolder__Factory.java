/*
 * Tells Toothpick how to create a NetworkInterceptorRegistryHolder, which wraps a
 * DebugNetworkInterceptorRegistry. The singleton and scope flags are true, so a single holder is
 * kept in the root scope.
 */
package com.stepstone.networking.interceptors;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for NetworkInterceptorRegistryHolder (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NetworkInterceptorRegistryHolder__Factory implements Factory<NetworkInterceptorRegistryHolder> {
  @Override
  @SuppressWarnings("unchecked")
  public NetworkInterceptorRegistryHolder createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      // The registry is also resolved from the root scope. Its own factory is unscoped, so the
      // holder gets a registry built from the root scope's bindings.
      com.stepstone.networking.interceptors.DebugNetworkInterceptorRegistry builtInstance0 = (com.stepstone.networking.interceptors.DebugNetworkInterceptorRegistry) targetScope.getInstance(com.stepstone.networking.interceptors.DebugNetworkInterceptorRegistry.class);
      return new NetworkInterceptorRegistryHolder(builtInstance0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
      return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
      // Together with getTargetScope returning the root scope, this means one holder serves every
      // child scope.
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
