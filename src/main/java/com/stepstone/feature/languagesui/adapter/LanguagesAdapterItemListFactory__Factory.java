/*
 * Provides LanguagesAdapterItemListFactory, which takes no dependencies, so createInstance ignores
 * the scope. The flags declare it scoped and singleton, and getTargetScope picks the nearest
 * parent bound to ScreenScope, which gives one shared instance per screen scope.
 */
package com.stepstone.feature.languagesui.adapter;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LanguagesAdapterItemListFactory__Factory implements Factory<com.stepstone.feature.languagesui.adapter.LanguagesAdapterItemListFactory> {
  @Override public com.stepstone.feature.languagesui.adapter.LanguagesAdapterItemListFactory createInstance(
      Scope scope) {
    return new com.stepstone.feature.languagesui.adapter.LanguagesAdapterItemListFactory();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // For this lookup to succeed, the caller's scope must have a ScreenScope ancestor.
    return scope.getParentScope(ScreenScope.class);
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
