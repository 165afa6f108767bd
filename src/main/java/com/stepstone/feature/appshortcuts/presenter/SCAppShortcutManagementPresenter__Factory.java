/*
 * Builds SCAppShortcutManagementPresenter for Toothpick. createInstance asks the scope it is given
 * for an SCReportAppShortcutUsedUseCase and passes it to the constructor. Every annotation flag is
 * false, and getTargetScope returns the caller's scope unchanged. As a result, each request yields
 * a fresh presenter resolved from the injecting scope rather than a cached one.
 */
package com.stepstone.feature.appshortcuts.presenter;

import com.stepstone.feature.appshortcuts.domain.interactor.SCReportAppShortcutUsedUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutManagementPresenter__Factory implements Factory<SCAppShortcutManagementPresenter> {

  @Override
  public SCAppShortcutManagementPresenter createInstance(Scope scope) {
    // If the use case cannot be provided from this scope or its parents, resolution fails here and
    // the presenter is never constructed.
    Scope targetScope = getTargetScope(scope);
    SCReportAppShortcutUsedUseCase sCReportAppShortcutUsedUseCase = targetScope.getInstance(SCReportAppShortcutUsedUseCase.class);
    SCAppShortcutManagementPresenter sCAppShortcutManagementPresenter = new SCAppShortcutManagementPresenter(sCReportAppShortcutUsedUseCase);
    return sCAppShortcutManagementPresenter;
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
  public boolean hasScopeAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
