/*
 * Creates a fresh single-attachment synchronisation proxy on each request from the upload and
 * local attachment repositories and an id generator, all resolved in the requesting scope.
 */
package com.stepstone.feature.filemanager.data.repository.proxies;

import com.stepstone.base.core.common.SCIdGenerator;

import app.upload.repository.LocalAttachmentRepository;
import app.upload.repository.AttachmentRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSingleAttachmentSynchronisationProxyImpl__Factory implements Factory<SCSingleAttachmentSynchronisationProxyImpl> {
  @Override
  public SCSingleAttachmentSynchronisationProxyImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AttachmentRepository attachmentRepository = targetScope.getInstance(AttachmentRepository.class);
    LocalAttachmentRepository localAttachmentRepository = targetScope.getInstance(LocalAttachmentRepository.class);
    // The id generator is the one dependency here that the multi-attachment proxy factory does not
    // request.
    SCIdGenerator idGenerator = targetScope.getInstance(SCIdGenerator.class);
    return new SCSingleAttachmentSynchronisationProxyImpl(attachmentRepository, localAttachmentRepository, idGenerator);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Because this flag and hasScopeAnnotation are both false, Toothpick does not cache the
    // result, so two lookups yield two distinct proxies.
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
