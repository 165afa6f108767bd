/*
 * Builds SCDeleteLanguagesUseCase from four dependencies that it resolves from the scope passed
 * in: the three threading and Rx helpers plus LanguageRepository. No state is kept between calls.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeleteLanguagesUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCDeleteLanguagesUseCase> {
  @Override public SCDeleteLanguagesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // LanguageRepository is the fourth argument, after the shared thread executor, post-execution
    // thread and SCRxFactory. The order must stay in line with the constructor signature.
    com.stepstone.base.domain.interactor.SCDeleteLanguagesUseCase useCase = new com.stepstone.base.domain.interactor.SCDeleteLanguagesUseCase(targetScope.<executor.ThreadExecutor>getInstance(executor.ThreadExecutor.class),targetScope.<executor.PostExecutionThread>getInstance(executor.PostExecutionThread.class),targetScope.<com.stepstone.base.util.rx.SCRxFactory>getInstance(com.stepstone.base.util.rx.SCRxFactory.class),targetScope.<repository.LanguageRepository>getInstance(repository.LanguageRepository.class));
    return useCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    // No singleton caching applies, so every injection point receives its own use case.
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
