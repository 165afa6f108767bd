/*
 * Builds the use case that changes the language setting, handing it the worker thread executor,
 * the post-execution thread, the Rx factory, the language provider and the listing actions
 * contract.
 */
package com.stepstone.feature.settings.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.contracts.ListingActionsContract;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import repository.LanguageProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSetLanguageSettingsUseCase__Factory implements Factory<SCSetLanguageSettingsUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSetLanguageSettingsUseCase createInstance(Scope scope) {
    Scope scope0 = getTargetScope(scope);
    // The five dependencies are fetched from the caller's scope in the exact order of the
    // constructor parameters; any change to that signature must be matched here.
    return new SCSetLanguageSettingsUseCase(scope0.getInstance(ThreadExecutor.class), scope0.getInstance(PostExecutionThread.class), scope0.getInstance(SCRxFactory.class), scope0.getInstance(LanguageProvider.class), scope0.getInstance(ListingActionsContract.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Creation is not moved to the root, so a binding overridden in a child scope is the one this
    // use case receives.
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
