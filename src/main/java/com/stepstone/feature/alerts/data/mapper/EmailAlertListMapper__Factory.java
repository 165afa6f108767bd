/*
 * Supplies Toothpick with an EmailAlertListMapper built by its no-argument constructor, so nothing
 * is looked up. The root target and the true singleton and scope flags make Toothpick create it on
 * first request and hand back that same instance afterwards.
 */
package com.stepstone.feature.alerts.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class EmailAlertListMapper__Factory implements Factory<EmailAlertListMapper> {
  @Override public EmailAlertListMapper createInstance(Scope scope) {
    return new EmailAlertListMapper();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
