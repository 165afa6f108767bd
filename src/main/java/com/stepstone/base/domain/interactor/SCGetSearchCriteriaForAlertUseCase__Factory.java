/*
 * Builds SCGetSearchCriteriaForAlertUseCase for the Toothpick injector by taking its four
 * constructor arguments from the scope it is asked in. The flag methods all answer false, so the
 * injector treats the class as unscoped and keeps no cached copy.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.SearchCriteriaRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetSearchCriteriaForAlertUseCase__Factory implements Factory<SCGetSearchCriteriaForAlertUseCase> {
  @Override
  public SCGetSearchCriteriaForAlertUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the repository, executors and Rx factory
    // are looked up in the caller's scope and its parents.
    Scope targetScope = getTargetScope(scope);
    SearchCriteriaRepository searchCriteriaRepository = targetScope.getInstance(SearchCriteriaRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // Arguments are passed in the constructor's order, and if any lookup above throws, no object
    // is built.
    return new SCGetSearchCriteriaForAlertUseCase(searchCriteriaRepository, threadExecutor, postExecutionThread, rxFactory);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
