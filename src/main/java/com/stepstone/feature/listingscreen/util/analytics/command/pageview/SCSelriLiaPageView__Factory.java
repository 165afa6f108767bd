/*
 * Supplies SCSelriLiaPageView to Toothpick by constructing it with the Application instance found
 * from the scope where the injection was requested.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCSelriLiaPageView. It is unscoped, so each injection builds a new
 * instance.
 */
public final class SCSelriLiaPageView__Factory implements Factory<SCSelriLiaPageView> {
  public SCSelriLiaPageView createInstance(Scope scope) {
    SCSelriLiaPageView target = new SCSelriLiaPageView(getTargetScope(scope).getInstance(Application.class));
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned as is, so Application may be bound there or in any of its
    // ancestors.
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

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
