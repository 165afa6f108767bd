/*
 * Tells Toothpick how to build a WorkExperienceAdapterItemListFactory. It uses the no-argument
 * constructor and binds the result in the nearest enclosing ScreenScope; because the scope and
 * singleton flags return true, that scope keeps one shared instance.
 */
package com.stepstone.feature.workexperience.presentation.adapter;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class WorkExperienceAdapterItemListFactory__Factory implements Factory<WorkExperienceAdapterItemListFactory> {
  @Override
  public WorkExperienceAdapterItemListFactory createInstance(Scope scope) {

    return new WorkExperienceAdapterItemListFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from any child scope lands here, so every consumer under one screen gets the same
    // instance.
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
