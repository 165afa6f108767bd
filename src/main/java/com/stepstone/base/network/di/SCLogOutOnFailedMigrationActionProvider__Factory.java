/*
 * Builds an SCLogOutOnFailedMigrationActionProvider for Toothpick. It resolves an SCLogOutUseCase
 * from the caller's scope and hands it to the provider's constructor. All caching flags are false,
 * so every request yields a new provider, although the SCLogOutUseCase it holds may be shared,
 * depending on that type's own binding.
 */
package com.stepstone.base.network.di;

import com.stepstone.base.domain.interactor.SCLogOutUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogOutOnFailedMigrationActionProvider__Factory implements Factory<SCLogOutOnFailedMigrationActionProvider> {
  @SuppressWarnings("unchecked")
  @Override public SCLogOutOnFailedMigrationActionProvider createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // The use case is taken from the caller's scope, so a child scope can override it.
    SCLogOutUseCase scLogOutUseCase = targetScope.getInstance(SCLogOutUseCase.class);
    return new SCLogOutOnFailedMigrationActionProvider(scLogOutUseCase);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
