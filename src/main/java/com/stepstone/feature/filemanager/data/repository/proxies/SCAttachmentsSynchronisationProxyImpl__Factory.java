/*
 * Creates a new synchronisation proxy on each request because no singleton or scope flag is set;
 * it gets the upload AttachmentRepository, the local attachment repository and a single-attachment
 * synchronisation proxy from the scope that asked.
 */
package com.stepstone.feature.filemanager.data.repository.proxies;

import repository.SingleAttachmentSynchronisationProxy;

import app.upload.repository.LocalAttachmentRepository;
import app.upload.repository.AttachmentRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAttachmentsSynchronisationProxyImpl__Factory implements Factory<SCAttachmentsSynchronisationProxyImpl> {
  @Override
  public SCAttachmentsSynchronisationProxyImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AttachmentRepository attachmentRepository = targetScope.getInstance(AttachmentRepository.class);
    LocalAttachmentRepository localAttachmentRepository = targetScope.getInstance(LocalAttachmentRepository.class);
    // The single-attachment proxy is requested by interface, so which implementation arrives
    // depends on the bindings in the resolving scope.
    SingleAttachmentSynchronisationProxy singleAttachmentSynchronisationProxy = targetScope.getInstance(SingleAttachmentSynchronisationProxy.class);
    return new SCAttachmentsSynchronisationProxyImpl(attachmentRepository, localAttachmentRepository, singleAttachmentSynchronisationProxy);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned unchanged, so dependencies resolve against that scope's
    // bindings, including child-scope overrides.
    return scope;
  }
}
