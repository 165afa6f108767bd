/*
 * Builds a new SCGetFileInfoUseCase on each request from the plain-package AttachmentRepository,
 * the thread executor, the post-execution thread, the Rx factory and a date provider, all taken
 * from the requesting scope.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.rx.SCRxFactory;

import repository.AttachmentRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCGetFileInfoUseCase__Factory implements Factory<SCGetFileInfoUseCase> {
  @Override
  public SCGetFileInfoUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Unlike most sibling factories, this one requests the repository first and passes it first,
    // matching this use case's constructor.
    AttachmentRepository attachmentRepository = targetScope.getInstance(AttachmentRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // The date provider is the extra dependency this use case needs on top of the common executor,
    // thread and Rx factory.
    SCDateProvider dateProvider = targetScope.getInstance(SCDateProvider.class);
    return new SCGetFileInfoUseCase(attachmentRepository, threadExecutor, postExecutionThread, rxFactory, dateProvider);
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
    // Resolving in the caller's scope means a date provider bound in that scope is the one
    // injected.
    return scope;
  }
}
