/*
 * Creates SCUpdateLanguagesUseCase instances, resolving the thread executor, post-execution
 * thread, Rx factory and language repository from the incoming scope in that order and passing
 * them straight to the constructor.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateLanguagesUseCase__Factory implements Factory<SCUpdateLanguagesUseCase> {
  @Override
  public SCUpdateLanguagesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    repository.LanguageRepository languageRepository = targetScope.getInstance(repository.LanguageRepository.class);
    return new SCUpdateLanguagesUseCase(threadExecutor, postExecutionThread, rxFactory, languageRepository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Returning false here and in the other flag methods means Toothpick keeps no shared instance,
   * so two injections of this use case get two separate objects, each built from the same scope's
   * bindings.
   */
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
