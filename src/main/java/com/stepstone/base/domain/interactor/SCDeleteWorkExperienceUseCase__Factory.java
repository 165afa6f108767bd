/*
 * Builds SCDeleteWorkExperienceUseCase by resolving its dependencies from the scope it receives
 * and constructing a new instance each time. It follows the same steps as the other delete
 * factories, with WorkExperienceRepository as the one type that differs.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeleteWorkExperienceUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCDeleteWorkExperienceUseCase> {
  @Override public SCDeleteWorkExperienceUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The order is ThreadExecutor, PostExecutionThread, SCRxFactory, then
    // WorkExperienceRepository. If any of these has no binding in the scope, the use case is never
    // constructed.
    com.stepstone.base.domain.interactor.SCDeleteWorkExperienceUseCase useCase = new com.stepstone.base.domain.interactor.SCDeleteWorkExperienceUseCase(targetScope.<executor.ThreadExecutor>getInstance(executor.ThreadExecutor.class),targetScope.<executor.PostExecutionThread>getInstance(executor.PostExecutionThread.class),targetScope.<com.stepstone.base.util.rx.SCRxFactory>getInstance(com.stepstone.base.util.rx.SCRxFactory.class),targetScope.<repository.WorkExperienceRepository>getInstance(repository.WorkExperienceRepository.class));
    return useCase;
  }

  /**
   * The scope is passed through unchanged, so no other scope takes part in the lookup.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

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
    // Like the other flags, this one is false, so the scope does not manage a release lifecycle
    // for provided instances.
    return false;
  }
}
