/*
 * Builds SCListenForFavouritesSyncEventUseCase for the Toothpick container. Alongside the usual
 * thread executor, post-execution thread and Rx factory, it resolves an ItemsSource from the scope
 * rather than a repository, and passes all four to the constructor in the order fetched. No state
 * is held by the factory between calls.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.contracts.ItemsSource;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCListenForFavouritesSyncEventUseCase__Factory implements Factory<SCListenForFavouritesSyncEventUseCase> {
  @Override
  public SCListenForFavouritesSyncEventUseCase createInstance(Scope scope) {
    // All dependencies below are resolved from this scope, which must provide ItemsSource as well
    // as the threading types.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor tmpThreadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread tmpPostExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory tmpRxFactory = targetScope.getInstance(SCRxFactory.class);
    ItemsSource tmpItemsSource = targetScope.getInstance(ItemsSource.class);
    return new SCListenForFavouritesSyncEventUseCase(tmpThreadExecutor,tmpPostExecutionThread,tmpRxFactory,tmpItemsSource);
  }

  /**
   * Each flag is false, so the container finds no singleton, scope or releasable marking.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Uses the incoming scope directly.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
