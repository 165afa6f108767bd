/*
 * Builds a new GetOrDownloadFileUseCase on each request from a thread executor, a post-execution
 * thread, an Rx factory and the AttachmentRepository from the plain repository package, all
 * resolved in the requesting scope.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.AttachmentRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class GetOrDownloadFileUseCase__Factory implements Factory<GetOrDownloadFileUseCase> {
  @Override
  public GetOrDownloadFileUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // This is repository.AttachmentRepository, not the app.upload.repository type that several
    // sibling use-case factories inject; changing the import would bind a different interface.
    AttachmentRepository attachmentRepository = targetScope.getInstance(AttachmentRepository.class);
    return new GetOrDownloadFileUseCase(threadExecutor, postExecutionThread, rxFactory, attachmentRepository);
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
    // There is no scoping, so each injection point gets its own use case instance.
    return scope;
  }
}
