/*
 * Builds SCGetGooglePlacesUseCase for Toothpick. It reads four collaborators from the scope (a
 * search repository, a thread executor, a post-execution thread and an Rx factory) and passes them
 * to the use case's constructor. All five annotation flags return false, so each call to
 * createInstance constructs a new use case.
 */
package com.stepstone.feature.zenteto.domain.places.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import app.search2.SearchRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetGooglePlacesUseCase__Factory implements Factory<SCGetGooglePlacesUseCase> {
  @Override
  public SCGetGooglePlacesUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup below runs against the scope
    // the caller passed in.
    scope = getTargetScope(scope);
    app.search2.SearchRepository repository = scope.getInstance(app.search2.SearchRepository.class);
    ThreadExecutor threadExecutor = scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = scope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = scope.getInstance(SCRxFactory.class);
    SCGetGooglePlacesUseCase target = new SCGetGooglePlacesUseCase(repository, threadExecutor, postExecutionThread, scRxFactory);
    return target;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
