/*
 * Builds a new SCRemoveAttachmentUseCase on each request. Besides the usual executor,
 * post-execution thread and Rx factory, it takes three repositories: the upload-package
 * AttachmentRepository, the local attachment repository and the plain-package
 * AttachmentRepository, all resolved in the requesting scope.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.AttachmentRepository;

import app.upload.repository.LocalAttachmentRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCRemoveAttachmentUseCase__Factory implements Factory<SCRemoveAttachmentUseCase> {
  @Override
  public SCRemoveAttachmentUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // Two interfaces share the simple name AttachmentRepository; the upload one is fully qualified
    // because the import already binds the short name to repository.AttachmentRepository.
    app.upload.repository.AttachmentRepository uploadAttachmentRepository = targetScope.getInstance(app.upload.repository.AttachmentRepository.class);
    LocalAttachmentRepository localAttachmentRepository = targetScope.getInstance(LocalAttachmentRepository.class);
    AttachmentRepository attachmentRepository = targetScope.getInstance(AttachmentRepository.class);
    // The upload repository comes before the local one, and the plain-package repository comes
    // last; the two AttachmentRepository types differ, so swapping them fails to compile rather
    // than injecting the wrong object.
    return new SCRemoveAttachmentUseCase(threadExecutor, postExecutionThread, rxFactory, uploadAttachmentRepository, localAttachmentRepository, attachmentRepository);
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
    return scope;
  }
}
