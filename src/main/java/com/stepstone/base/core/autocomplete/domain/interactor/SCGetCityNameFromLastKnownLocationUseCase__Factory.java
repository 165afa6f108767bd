/*
 * Constructs SCGetCityNameFromLastKnownLocationUseCase for Toothpick with the same four
 * dependencies, in the same order, as GetCoordinatesFormLocationNameUseCase: thread executor,
 * post-execution thread, Rx factory and location repository. All are taken from the caller's scope
 * with no caching flags set, so each request yields a new instance.
 */
package com.stepstone.base.core.autocomplete.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.autocomplete.LocationRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCGetCityNameFromLastKnownLocationUseCase__Factory implements Factory<SCGetCityNameFromLastKnownLocationUseCase> {

  @Override
  public SCGetCityNameFromLastKnownLocationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    // Keyed by LocationRepository, so this use case and GetCoordinatesFormLocationNameUseCase draw
    // on the same binding. Unless that binding is a singleton, each gets its own repository.
    LocationRepository locationRepository = targetScope.getInstance(app.autocomplete.LocationRepository.class);
    return new SCGetCityNameFromLastKnownLocationUseCase(threadExecutor, postExecutionThread, scRxFactory, locationRepository);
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
