/*
 * Builds a new SCStoreAttachmentFilesUseCase on each request. Its dependencies and their order
 * match the single-file store use case: thread executor, post-execution thread, Rx factory, then
 * the upload-package AttachmentRepository.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.upload.repository.AttachmentRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCStoreAttachmentFilesUseCase__Factory implements Factory<SCStoreAttachmentFilesUseCase> {
  @Override
  public SCStoreAttachmentFilesUseCase createInstance(Scope scope) {
    // The target is the caller's own scope, so every lookup below sees that scope's bindings and
    // those of its parents.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    AttachmentRepository attachmentRepository = targetScope.getInstance(AttachmentRepository.class);
    return new SCStoreAttachmentFilesUseCase(threadExecutor, postExecutionThread, rxFactory, attachmentRepository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Both caching flags are false, so each request yields a distinct use case object.
   */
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
