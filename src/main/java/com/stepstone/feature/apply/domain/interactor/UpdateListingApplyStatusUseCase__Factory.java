/*
 * Builds UpdateListingApplyStatusUseCase for Toothpick from six dependencies in the requesting
 * scope: an ApplyStatusRepository, AppPreferences and SCSessionUtil, then the thread executor, the
 * post-execution thread and the SCRxFactory. The constructor takes the data and session
 * collaborators before the executors, and the lookups keep that order. The scope is returned
 * unchanged and every flag is false, so a new instance is made on each request.
 */
package com.stepstone.feature.apply.domain.interactor;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import repository.ApplyStatusRepository;
import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateListingApplyStatusUseCase__Factory implements Factory<UpdateListingApplyStatusUseCase> {
  @Override
  public UpdateListingApplyStatusUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApplyStatusRepository applyStatusRepository = targetScope.getInstance(ApplyStatusRepository.class);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    return new UpdateListingApplyStatusUseCase(applyStatusRepository, appPreferences, sessionUtil, threadExecutor, postExecutionThread, rxFactory);
  }

  /**
   * No scope annotation is reported, so Toothpick does not move creation to the root scope, and
   * the instance is not held by any scope after it is handed out.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
