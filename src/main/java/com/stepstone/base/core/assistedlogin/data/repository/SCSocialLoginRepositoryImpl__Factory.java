/*
 * Supplies SCSocialLoginRepositoryImpl to the Toothpick injector, built from SCRequestFactory,
 * SCNetworkRequestManager and SCSocialUserValidationMapper fetched from the root scope. The
 * singleton and scope flags make the injector create it once and reuse it for later requests in
 * the root scope and its children.
 */
package com.stepstone.base.core.assistedlogin.data.repository;

import com.stepstone.base.core.assistedlogin.domain.mapper.SCSocialUserValidationMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSocialLoginRepositoryImpl__Factory implements Factory<SCSocialLoginRepositoryImpl> {
  @Override
  public SCSocialLoginRepositoryImpl createInstance(Scope scope) {
    // Resolving against the root scope keeps the singleton's dependencies independent of whichever
    // child scope first asked for it.
    Scope toothpick_injector_target_scope = getTargetScope(scope);
    SCRequestFactory scRequestFactory = toothpick_injector_target_scope.getInstance(SCRequestFactory.class);
    SCNetworkRequestManager scNetworkRequestManager = toothpick_injector_target_scope.getInstance(SCNetworkRequestManager.class);
    SCSocialUserValidationMapper scSocialUserValidationMapper = toothpick_injector_target_scope.getInstance(SCSocialUserValidationMapper.class);
    // The argument order must match the constructor's parameter order.
    SCSocialLoginRepositoryImpl instance = new com.stepstone.base.core.assistedlogin.data.repository.SCSocialLoginRepositoryImpl(scRequestFactory, scNetworkRequestManager, scSocialUserValidationMapper);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with the scope flag and the root target scope, this lets the injector cache the
    // first instance it creates and return it afterwards.
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
