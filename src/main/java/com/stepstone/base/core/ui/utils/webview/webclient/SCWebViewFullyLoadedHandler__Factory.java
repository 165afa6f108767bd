/*
 * Toothpick factory that builds SCWebViewFullyLoadedHandler with its no-argument constructor and
 * needs no dependencies from the scope. Every flag is false, so the class has no scope, singleton
 * or releasable annotation.
 */
package com.stepstone.base.core.ui.utils.webview.webclient;

import toothpick.Factory;
import toothpick.Scope;

public final class SCWebViewFullyLoadedHandler__Factory implements Factory<SCWebViewFullyLoadedHandler> {
  public SCWebViewFullyLoadedHandler createInstance(Scope scope) {
    return new SCWebViewFullyLoadedHandler();
  }

  /**
   * The instance belongs to whichever scope asked for it, not to the root scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
