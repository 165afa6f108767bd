/*
 * Builds a WorkExperienceRecyclerViewAdapter for Toothpick from a DateFormatter and an
 * ErrorLabelCreator. Both are looked up in the scope the adapter is bound to, which is the nearest
 * ancestor annotated ScreenScope. The true scope and singleton flags make the injector keep one
 * adapter per such scope.
 */
package com.stepstone.feature.workexperience.presentation.adapter;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class WorkExperienceRecyclerViewAdapter__Factory implements Factory<WorkExperienceRecyclerViewAdapter> {
  @Override
  public WorkExperienceRecyclerViewAdapter createInstance(Scope scope) {

    // Dependencies are fetched from the ScreenScope ancestor, not from the caller's scope, so
    // bindings made only in deeper child scopes are not visible here.
    Scope currentScope = getTargetScope(scope);
    com.stepstone.base.util.DateFormatter dateFormatter = (com.stepstone.base.util.DateFormatter) currentScope.getInstance(com.stepstone.base.util.DateFormatter.class);
    com.stepstone.base.presentation.profile.ErrorLabelCreator errorLabelCreator = (com.stepstone.base.presentation.profile.ErrorLabelCreator) currentScope.getInstance(com.stepstone.base.presentation.profile.ErrorLabelCreator.class);
    return new WorkExperienceRecyclerViewAdapter(
       dateFormatter
      , errorLabelCreator
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
