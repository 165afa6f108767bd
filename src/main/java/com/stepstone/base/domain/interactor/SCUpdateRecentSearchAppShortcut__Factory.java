/*
 * Builds an SCUpdateRecentSearchAppShortcut from a single dependency, the ProgressContract found
 * in the given scope, and returns a new object on every call because none of the flags asks for
 * singleton or scoped handling.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateRecentSearchAppShortcut__Factory implements Factory<SCUpdateRecentSearchAppShortcut> {
  @Override
  public SCUpdateRecentSearchAppShortcut createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If no ProgressContract is bound in the scope, this lookup fails and no shortcut updater is
    // created.
    app.contracts.ProgressContract progressContract = targetScope.getInstance(app.contracts.ProgressContract.class);
    return new SCUpdateRecentSearchAppShortcut(progressContract);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
