/*
 * Supplies ReloadAttractorUseCase instances to Toothpick. It needs the same seven collaborator
 * types, in the same order, as FetchSearchOffersUseCase: four interactors (get offers, compose
 * offers, fetch attractor, compose first page), then the thread executor, post-execution thread
 * and SCRxFactory. The flag methods report no scope, singleton or releasable annotation.
 */
package com.stepstone.feature.resultlist.domain;

import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.feature.resultlist.domain.interactor.ComposeResultListFirstPageInteractor;
import com.stepstone.feature.resultlist.domain.interactor.ComposeSearchOffersInteractor;
import com.stepstone.feature.resultlist.domain.interactor.FetchAttractorInteractor;
import com.stepstone.feature.resultlist.domain.interactor.GetSearchOffersInteractor;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class ReloadAttractorUseCase__Factory implements Factory<ReloadAttractorUseCase> {
  /**
   * Each getInstance result is bound to param0 through param6 and passed by position. The four
   * interactors fill the first slots and the threading and Rx helpers the last three. Any
   * reordering of constructor parameters has to be repeated here.
   */
  @Override
  public ReloadAttractorUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetSearchOffersInteractor param0 = targetScope.getInstance(GetSearchOffersInteractor.class);
    ComposeSearchOffersInteractor param1 = targetScope.getInstance(ComposeSearchOffersInteractor.class);
    FetchAttractorInteractor param2 = targetScope.getInstance(FetchAttractorInteractor.class);
    ComposeResultListFirstPageInteractor param3 = targetScope.getInstance(ComposeResultListFirstPageInteractor.class);
    ThreadExecutor param4 = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread param5 = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory param6 = targetScope.getInstance(SCRxFactory.class);
    return new ReloadAttractorUseCase(param0, param1, param2, param3, param4, param5, param6);
  }

  /**
   * This flag and the four below all return false, so the factory gives the injector no
   * annotation-based caching or scope hint.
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

  /**
   * Returns the same scope it receives, so all seven lookups use the requesting scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
