/*
 * Builds the remote file-manager repository for Toothpick from a request factory, a network
 * request manager and a user-attachment mapper, which are taken from the scope in that order and
 * passed to the constructor. The singleton and scope flags are true, and getTargetScope returns
 * the root scope, so Toothpick keeps a single instance in the root scope and resolves its
 * dependencies there.
 */
package com.stepstone.feature.filemanager.data.repository;

import com.stepstone.base.data.mapper.SCUserAttachmentMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerRemoteRepositoryImpl__Factory implements Factory<SCFileManagerRemoteRepositoryImpl> {
  @Override
  public SCFileManagerRemoteRepositoryImpl createInstance(Scope scope) {
    // Lookups go to the root scope, not the caller's scope, so bindings that exist only in child
    // scopes are not seen by the three getInstance calls below.
    Scope targetScope = getTargetScope(scope);
    SCRequestFactory requestFactory = targetScope.getInstance(SCRequestFactory.class);
    SCNetworkRequestManager networkRequestManager = targetScope.getInstance(SCNetworkRequestManager.class);
    SCUserAttachmentMapper userAttachmentMapper = targetScope.getInstance(SCUserAttachmentMapper.class);
    return new SCFileManagerRemoteRepositoryImpl(requestFactory, networkRequestManager, userAttachmentMapper);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
