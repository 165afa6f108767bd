/*
 * Builds SCGetLanguagesAutosuggestionUseCase from four dependencies resolved out of the given
 * scope. It uses the same LanguageRepository type as the get and delete language use cases, and
 * whether it gets the same instance depends on the scope's binding.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetLanguagesAutosuggestionUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCGetLanguagesAutosuggestionUseCase> {
  @Override public SCGetLanguagesAutosuggestionUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The order is ThreadExecutor, PostExecutionThread, SCRxFactory, LanguageRepository. If a
    // lookup fails, it throws out of createInstance before the constructor runs.
    com.stepstone.base.domain.interactor.SCGetLanguagesAutosuggestionUseCase useCase = new com.stepstone.base.domain.interactor.SCGetLanguagesAutosuggestionUseCase(targetScope.<executor.ThreadExecutor>getInstance(executor.ThreadExecutor.class),targetScope.<executor.PostExecutionThread>getInstance(executor.PostExecutionThread.class),targetScope.<com.stepstone.base.util.rx.SCRxFactory>getInstance(com.stepstone.base.util.rx.SCRxFactory.class),targetScope.<repository.LanguageRepository>getInstance(repository.LanguageRepository.class));
    return useCase;
  }

  /**
   * The requesting scope is returned unchanged, so the lookup happens where the request was made.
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
    // The releasable flags are false, so no release handling applies to this use case.
    return false;
  }
}
