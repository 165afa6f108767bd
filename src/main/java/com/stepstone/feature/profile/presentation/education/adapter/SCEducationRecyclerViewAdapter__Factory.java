/*
 * Supplies Toothpick with one SCEducationRecyclerViewAdapter per ScreenScope scope, built around
 * the SCActivity instance that this scope provides.
 */
package com.stepstone.feature.profile.presentation.education.adapter;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEducationRecyclerViewAdapter__Factory implements Factory<SCEducationRecyclerViewAdapter> {

  @SuppressWarnings("unchecked")
  @Override
  public SCEducationRecyclerViewAdapter createInstance(Scope scope) {
    // The activity is looked up in the ScreenScope target scope instead of the requesting one, so
    // the adapter is built from the same scope it is cached in.
    com.stepstone.base.common.activity.SCActivity activity = (com.stepstone.base.common.activity.SCActivity)getTargetScope(scope).getInstance(com.stepstone.base.common.activity.SCActivity.class);
    return new SCEducationRecyclerViewAdapter(activity);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
