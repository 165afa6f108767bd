/*
 * Builds a new SCSaveAttachmentLocallyUseCase on each request from the plain-package
 * AttachmentRepository, the thread executor, the post-execution thread and the Rx factory, all
 * resolved in the requesting scope.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.AttachmentRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCSaveAttachmentLocallyUseCase__Factory implements Factory<SCSaveAttachmentLocallyUseCase> {
  @Override
  public SCSaveAttachmentLocallyUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is fetched first to match its leading position in this constructor; the
    // executor, thread and Rx factory follow.
    AttachmentRepository attachmentRepository = targetScope.getInstance(AttachmentRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    return new SCSaveAttachmentLocallyUseCase(attachmentRepository, threadExecutor, postExecutionThread, rxFactory);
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
    // Returning the given scope means there is no root-level caching, so each call produces a
    // separate use case.
    return scope;
  }
}
