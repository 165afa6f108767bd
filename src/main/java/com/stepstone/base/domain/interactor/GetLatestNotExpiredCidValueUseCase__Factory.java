/*
 * Builds a GetLatestNotExpiredCidValueUseCase for Toothpick by pulling its five collaborators out
 * of the requesting scope and passing them to the constructor. All five flag methods answer false,
 * so the factory asks for no scope binding and no caching of what it returns.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetLatestNotExpiredCidValueUseCase__Factory implements Factory<GetLatestNotExpiredCidValueUseCase> {
  @Override
  public GetLatestNotExpiredCidValueUseCase createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so each lookup below starts at the scope
    // that asked for the use case.
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    repository.CidRepository cidRepository = targetScope.getInstance(repository.CidRepository.class);
    com.stepstone.base.core.common.os.SCDateProvider dateProvider = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    // Arguments go in the constructor's declared order, and each call to createInstance returns a
    // newly built object.
    return new GetLatestNotExpiredCidValueUseCase(threadExecutor, postExecutionThread, rxFactory, cidRepository, dateProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
