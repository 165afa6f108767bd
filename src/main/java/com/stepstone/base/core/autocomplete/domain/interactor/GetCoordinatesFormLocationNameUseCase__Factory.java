/*
 * Builds a new GetCoordinatesFormLocationNameUseCase for each Toothpick request. It hands the use
 * case the thread executor, the post-execution thread, the Rx factory and the location repository
 * from the requesting scope. No annotation flag is set, so nothing is cached and each injection
 * point gets its own instance.
 */
package com.stepstone.base.core.autocomplete.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.autocomplete.LocationRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetCoordinatesFormLocationNameUseCase__Factory implements Factory<GetCoordinatesFormLocationNameUseCase> {

  @Override
  public GetCoordinatesFormLocationNameUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    // Looked up by the LocationRepository key, so whatever the scope binds to that type is what
    // the use case receives.
    LocationRepository locationRepository = targetScope.getInstance(app.autocomplete.LocationRepository.class);
    return new GetCoordinatesFormLocationNameUseCase(threadExecutor, postExecutionThread, scRxFactory, locationRepository);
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
