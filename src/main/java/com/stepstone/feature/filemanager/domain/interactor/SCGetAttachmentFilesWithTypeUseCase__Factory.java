/*
 * Builds a new SCGetAttachmentFilesWithTypeUseCase on each request, taking the thread executor,
 * post-execution thread and Rx factory plus the upload-package AttachmentRepository from the
 * requesting scope.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.upload.repository.AttachmentRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCGetAttachmentFilesWithTypeUseCase__Factory implements Factory<SCGetAttachmentFilesWithTypeUseCase> {
  @Override
  public SCGetAttachmentFilesWithTypeUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // This repository type comes from app.upload.repository, which differs from the
    // repository.AttachmentRepository used by the download and file-info use cases.
    AttachmentRepository attachmentRepository = targetScope.getInstance(AttachmentRepository.class);
    // The arguments follow the constructor's order, and all four have distinct types, so a
    // misordered call fails to compile.
    return new SCGetAttachmentFilesWithTypeUseCase(threadExecutor, postExecutionThread, rxFactory, attachmentRepository);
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
