/*
 * Builds SCAttachmentRepositoryImpl from eight root-scope lookups: Application, SCRequestFactory,
 * SCNetworkRequestManager, SCFileRepository, ConfigRepository, SCUserAttachmentMapper, Application
 * again and SCCryptographicTransformer. The factory reports a scoped, non-releasable singleton
 * that targets the root scope, so the assembled repository is kept and shared.
 */
package com.stepstone.base.data.repository;

import android.app.Application;

import com.stepstone.base.core.common.cryptography.SCCryptographicTransformer;
import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.data.mapper.SCUserAttachmentMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCAttachmentRepositoryImpl__Factory implements Factory<SCAttachmentRepositoryImpl> {
  @Override
  public SCAttachmentRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Application is requested here and again for the seventh argument. Both lookups go to the
    // same root scope, so both arguments come from the same binding.
    Application param0 = targetScope.getInstance(Application.class);
    SCRequestFactory param1 = targetScope.getInstance(SCRequestFactory.class);
    SCNetworkRequestManager param2 = targetScope.getInstance(SCNetworkRequestManager.class);
    SCFileRepository param3 = targetScope.getInstance(SCFileRepository.class);
    ConfigRepository param4 = targetScope.getInstance(ConfigRepository.class);
    SCUserAttachmentMapper param5 = targetScope.getInstance(SCUserAttachmentMapper.class);
    Application param6 = targetScope.getInstance(Application.class);
    SCCryptographicTransformer param7 = targetScope.getInstance(SCCryptographicTransformer.class);
    // Arguments are passed by position. Only param0 and param6 share a type, so misordering any
    // other pair fails to compile, while swapping those two would go unnoticed.
    return new SCAttachmentRepositoryImpl(param0,param1,param2,param3,param4,param5,param6,param7);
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
