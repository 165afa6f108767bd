/*
 * Wires a GetPushAlertListUseCase for Toothpick with a recommended jobs source plus the thread
 * executor, post-execution thread and rx factory drawn from the caller's scope. All annotation
 * flags are false, so no instance is shared between injections.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import app.alerts3.RecommendedJobsSource;

public final class GetPushAlertListUseCase__Factory implements Factory<GetPushAlertListUseCase> {

  @Override
  public GetPushAlertListUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The jobs source is the only dependency specific to this use case; the other three are the
    // same executor and rx types the other use cases here take.
    RecommendedJobsSource recommendedJobsSource = targetScope.getInstance(RecommendedJobsSource.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory SCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Order matters: the source comes first, then the executor, the post-execution thread and the
    // rx factory.
    return new GetPushAlertListUseCase(recommendedJobsSource, threadExecutor, postExecutionThread, SCRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
