/*
 * Tells Toothpick how to build CheckIfUserHavePendingAlertsUseCase. It gathers the alert
 * repository, thread executor, post-execution thread and SCRxFactory from the requesting scope and
 * hands them to the constructor, so each request yields a new instance.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.AlertRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class CheckIfUserHavePendingAlertsUseCase__Factory implements Factory<CheckIfUserHavePendingAlertsUseCase> {
  @Override
  public CheckIfUserHavePendingAlertsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The same AlertRepository binding feeds the other alert use cases resolved from this scope.
    AlertRepository alertRepository = targetScope.getInstance(AlertRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxErrorHandlingFactory = targetScope.getInstance(SCRxFactory.class);
    // The argument order is repository, executor, post-execution thread, then SCRxFactory,
    // matching the constructor.
    return new CheckIfUserHavePendingAlertsUseCase(alertRepository, threadExecutor, postExecutionThread, rxErrorHandlingFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups start from the scope passed in, so child-scope bindings take precedence over root
    // ones.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False tells Toothpick not to cache, so nothing is shared between injection points.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
