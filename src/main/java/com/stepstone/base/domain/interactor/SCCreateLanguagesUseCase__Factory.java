/*
 * Builds SCCreateLanguagesUseCase instances for Toothpick, resolving a thread executor, a
 * post-execution thread, an SCRxFactory and a LanguageRepository from the scope that asked and
 * passing them in constructor order. All five flags are false, so the result has no declared scope
 * or singleton lifetime.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCreateLanguagesUseCase__Factory implements Factory<SCCreateLanguagesUseCase> {
  @Override
  public SCCreateLanguagesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    repository.LanguageRepository languageRepository = targetScope.getInstance(repository.LanguageRepository.class);
    // Each createInstance call returns a newly constructed object.
    return new SCCreateLanguagesUseCase(threadExecutor, postExecutionThread, rxFactory, languageRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups start at the given scope, not at an ancestor.
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
