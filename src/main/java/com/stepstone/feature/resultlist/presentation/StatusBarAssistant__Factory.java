/*
 * Creates a StatusBarAssistant for Toothpick with its no-argument constructor, ignoring the passed
 * scope because there is nothing to resolve. With every flag false, each request returns a new
 * instance.
 */
package com.stepstone.feature.resultlist.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class StatusBarAssistant__Factory implements Factory<StatusBarAssistant> {

  @Override
  public StatusBarAssistant createInstance(Scope scope) {
    // getTargetScope is never consulted here because no dependency lookup takes place.
    StatusBarAssistant statusBarAssistant = new StatusBarAssistant();
    return statusBarAssistant;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
