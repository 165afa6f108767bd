/*
 * Builds SCGetLanguagesUseCase by resolving its threading and Rx helpers and LanguageRepository
 * from the given scope. Each call returns a new use case, and the factory keeps no state.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetLanguagesUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCGetLanguagesUseCase> {
  @Override public SCGetLanguagesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fourth argument is LanguageRepository, and the order must track the constructor's
    // parameters.
    com.stepstone.base.domain.interactor.SCGetLanguagesUseCase useCase = new com.stepstone.base.domain.interactor.SCGetLanguagesUseCase(targetScope.<executor.ThreadExecutor>getInstance(executor.ThreadExecutor.class),targetScope.<executor.PostExecutionThread>getInstance(executor.PostExecutionThread.class),targetScope.<com.stepstone.base.util.rx.SCRxFactory>getInstance(com.stepstone.base.util.rx.SCRxFactory.class),targetScope.<repository.LanguageRepository>getInstance(repository.LanguageRepository.class));
    return useCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Without a scope annotation, this use case can be created in any scope and is not pinned to
   * one.
   */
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
