/*
 * Tells Toothpick how to build CheckIfGooglePlayServicesIsAvailableUseCase. The threading
 * dependencies, SCRxFactory and SCGoogleApiAvailability are resolved from the caller's scope and
 * passed to the constructor, and each request produces a new instance.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class CheckIfGooglePlayServicesIsAvailableUseCase__Factory implements Factory<CheckIfGooglePlayServicesIsAvailableUseCase> {
  @Override
  public CheckIfGooglePlayServicesIsAvailableUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxErrorHandlingFactory = targetScope.getInstance(SCRxFactory.class);
    // Resolved by class, so whichever SCGoogleApiAvailability binding the scope chain holds is the
    // one injected.
    SCGoogleApiAvailability scGoogleApiAvailability = targetScope.getInstance(SCGoogleApiAvailability.class);
    // The availability checker is the last constructor argument, after the executor,
    // post-execution thread and SCRxFactory.
    return new CheckIfGooglePlayServicesIsAvailableUseCase(threadExecutor, postExecutionThread, rxErrorHandlingFactory, scGoogleApiAvailability);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No target scope is imposed, so lookups start at the scope that asked for the use case.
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
    // False keeps Toothpick from caching the instance, so repeated lookups yield separate objects.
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
