/*
 * Creates SCListingRemoteRepositoryImpl from SCNetworkRequestManager, SCRequestFactory,
 * SCConnectionChecker and SCSearchResponseDataMapper, all taken from the root scope. Scope and
 * singleton are true and releasable is false. Toothpick keeps one instance there and reuses it for
 * later requests from any scope under that root.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.data.mapper.SCSearchResponseDataMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCListingRemoteRepositoryImpl__Factory implements Factory<SCListingRemoteRepositoryImpl> {
  @Override
  public SCListingRemoteRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Here the manager comes before the request factory, the reverse of
    // SCLoginRequestRepositoryImpl__Factory, because each lookup order mirrors its own
    // constructor.
    SCNetworkRequestManager param0 = targetScope.getInstance(SCNetworkRequestManager.class);
    SCRequestFactory param1 = targetScope.getInstance(SCRequestFactory.class);
    SCConnectionChecker param2 = targetScope.getInstance(SCConnectionChecker.class);
    SCSearchResponseDataMapper param3 = targetScope.getInstance(SCSearchResponseDataMapper.class);
    // The four arguments have distinct types, so passing them in the wrong order fails to compile.
    return new SCListingRemoteRepositoryImpl(param0,param1,param2,param3);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
