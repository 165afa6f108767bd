/*
 * Supplies FetchSearchOffersUseCase instances to the Toothpick injector. createInstance pulls
 * seven collaborators from the scope it is given and passes them to the constructor. The flag
 * methods tell Toothpick that no scope, singleton or releasable annotation applies to the type.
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

public final class FetchSearchOffersUseCase__Factory implements Factory<FetchSearchOffersUseCase> {
  /**
   * Looks up four interactors, then the thread executor, the post-execution thread and
   * SCRxFactory, and passes them positionally as param0 to param6. The lookup order must keep
   * matching the constructor's parameter order, or arguments would land in the wrong slots.
   */
  @Override
  public FetchSearchOffersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetSearchOffersInteractor param0 = targetScope.getInstance(GetSearchOffersInteractor.class);
    ComposeSearchOffersInteractor param1 = targetScope.getInstance(ComposeSearchOffersInteractor.class);
    FetchAttractorInteractor param2 = targetScope.getInstance(FetchAttractorInteractor.class);
    ComposeResultListFirstPageInteractor param3 = targetScope.getInstance(ComposeResultListFirstPageInteractor.class);
    ThreadExecutor param4 = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread param5 = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory param6 = targetScope.getInstance(SCRxFactory.class);
    return new FetchSearchOffersUseCase(param0, param1, param2, param3, param4, param5, param6);
  }

  /**
   * This flag and the four after it all return false, so the injector gets no caching or scoping
   * hint from this factory.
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
   * Returns the requesting scope unchanged, so createInstance resolves every dependency from that
   * same scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
