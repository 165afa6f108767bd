/*
 * Builds a new SCStoreAttachmentFileUseCase on each request from the thread executor,
 * post-execution thread, Rx factory and upload-package AttachmentRepository, all resolved in the
 * requesting scope.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.upload.repository.AttachmentRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCStoreAttachmentFileUseCase__Factory implements Factory<SCStoreAttachmentFileUseCase> {
  @Override
  public SCStoreAttachmentFileUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // This is the same upload repository interface that the plural store use case gets, so both
    // act on whatever implementation the scope binds for it.
    AttachmentRepository attachmentRepository = targetScope.getInstance(AttachmentRepository.class);
    return new SCStoreAttachmentFileUseCase(threadExecutor, postExecutionThread, rxFactory, attachmentRepository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // There is no singleton or scope flag, so Toothpick creates a new instance on every lookup.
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
    // Dependencies are looked up in the caller's scope, not the root.
    return scope;
  }
}
