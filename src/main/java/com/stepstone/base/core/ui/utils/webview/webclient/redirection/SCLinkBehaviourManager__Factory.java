/*
 * Toothpick factory for SCLinkBehaviourManager. It calls the no-argument constructor and reads
 * nothing from the scope, and all five annotation flags are false.
 */
package com.stepstone.base.core.ui.utils.webview.webclient.redirection;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLinkBehaviourManager__Factory implements Factory<SCLinkBehaviourManager> {
  public SCLinkBehaviourManager createInstance(Scope scope) {
    return new SCLinkBehaviourManager();
  }

  /**
   * The caller's own scope is returned, so the binding is not lifted to the root as it is for the
   * singleton factories.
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
