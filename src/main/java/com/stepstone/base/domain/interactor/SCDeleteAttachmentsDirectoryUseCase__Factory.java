/*
 * Builds SCDeleteAttachmentsDirectoryUseCase by resolving its four dependencies from the
 * requesting scope and passing them to the constructor. Toothpick calls getTargetScope first, and
 * then createInstance uses the scope that call returns.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeleteAttachmentsDirectoryUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCDeleteAttachmentsDirectoryUseCase> {
  @Override public SCDeleteAttachmentsDirectoryUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCAttachmentsRepository comes fourth, after the thread executor, post-execution thread and
    // SCRxFactory that every factory here passes first. Whether these objects are shared with
    // other use cases depends only on how the scope binds them.
    com.stepstone.base.domain.interactor.SCDeleteAttachmentsDirectoryUseCase useCase = new com.stepstone.base.domain.interactor.SCDeleteAttachmentsDirectoryUseCase(targetScope.<executor.ThreadExecutor>getInstance(executor.ThreadExecutor.class),targetScope.<executor.PostExecutionThread>getInstance(executor.PostExecutionThread.class),targetScope.<com.stepstone.base.util.rx.SCRxFactory>getInstance(com.stepstone.base.util.rx.SCRxFactory.class),targetScope.<repository.SCAttachmentsRepository>getInstance(repository.SCAttachmentsRepository.class));
    return useCase;
  }

  /**
   * Returns the incoming scope unchanged, so dependencies are looked up from where the request was
   * made.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * With no singleton flag set, each request builds a fresh use case.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
