/*
 * Provides SCValidateFileUseCase to Toothpick. It resolves the thread executor, the post-execution
 * thread, the SCRxFactory and an AttachmentRepository from the requesting scope and hands them to
 * the constructor in that order. The target scope is the one passed in and all annotation flags
 * return false, so instances are not shared between injections.
 */
package com.stepstone.feature.apply.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import repository.AttachmentRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCValidateFileUseCase__Factory implements Factory<SCValidateFileUseCase> {
  @Override
  public SCValidateFileUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // The AttachmentRepository type is also looked up for file sending and job submission. Whether
    // one object is shared among them depends on how that type is bound, not on this factory.
    AttachmentRepository attachmentRepository = targetScope.getInstance(AttachmentRepository.class);
    return new SCValidateFileUseCase(threadExecutor, postExecutionThread, rxFactory, attachmentRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
