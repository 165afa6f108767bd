/*
 * Builds SCLoginRequestRepositoryImpl from SCRequestFactory and SCNetworkRequestManager taken from
 * the root scope. It is reported as a scoped, non-releasable singleton. Once created, the instance
 * stays in the root scope, and later requests from child scopes receive it.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCLoginRequestRepositoryImpl__Factory implements Factory<SCLoginRequestRepositoryImpl> {
  @Override
  public SCLoginRequestRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The request factory is resolved first and then the manager, matching this constructor's
    // parameter order.
    SCRequestFactory param0 = targetScope.getInstance(SCRequestFactory.class);
    SCNetworkRequestManager param1 = targetScope.getInstance(SCNetworkRequestManager.class);
    return new SCLoginRequestRepositoryImpl(param0,param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope toothpickRegistryPublicScope = scope;
    return toothpickRegistryPublicScope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  /**
   * Singleton is true while hasProvidesSingletonAnnotation is false, so the type itself is the
   * singleton rather than a provider of it.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
