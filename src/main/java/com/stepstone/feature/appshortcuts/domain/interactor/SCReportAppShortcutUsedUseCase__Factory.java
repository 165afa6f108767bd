/*
 * Creates SCReportAppShortcutUsedUseCase objects with the ProgressContract found in the requesting
 * Toothpick scope; with every flag false, each request builds a new use case.
 */
package com.stepstone.feature.appshortcuts.domain.interactor;

import app.contracts.ProgressContract;

import toothpick.Factory;
import toothpick.Scope;

public final class SCReportAppShortcutUsedUseCase__Factory implements Factory<SCReportAppShortcutUsedUseCase> {
  @Override public SCReportAppShortcutUsedUseCase createInstance(Scope scope) {
    // The target scope is the caller's scope, so whichever ProgressContract binding that scope
    // resolves is the one the use case receives.
    ProgressContract progressContract = getTargetScope(scope).getInstance(ProgressContract.class);
    return new SCReportAppShortcutUsedUseCase(progressContract);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
