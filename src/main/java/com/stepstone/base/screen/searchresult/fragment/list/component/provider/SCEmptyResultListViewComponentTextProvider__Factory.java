/*
 * Builds a SCEmptyResultListViewComponentTextProvider for Toothpick by handing its constructor the
 * Activity bound in the nearest ScreenScope above the requesting scope. The singleton and scope
 * flags are both true, so Toothpick treats it as one instance per screen scope rather than a new
 * object per request.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.provider;

import android.app.Activity;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEmptyResultListViewComponentTextProvider__Factory implements Factory<SCEmptyResultListViewComponentTextProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCEmptyResultListViewComponentTextProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCEmptyResultListViewComponentTextProvider scEmptyResultListViewComponentTextProvider = new SCEmptyResultListViewComponentTextProvider(targetScope.getInstance(Activity.class));
    return scEmptyResultListViewComponentTextProvider;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // getParentScope walks up from the requesting scope to the one marked ScreenScope, and
    // createInstance resolves the Activity there.
    return scope.getParentScope(ScreenScope.class);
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

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
