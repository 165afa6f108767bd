/*
 * Toothpick factory that builds SCActivityScopedFragmentUtil from the activity and the shared
 * SCFragmentUtil. getTargetScope first climbs to the enclosing scope annotated with ScreenScope,
 * and createInstance resolves both dependencies there. The singleton and scope flags let Toothpick
 * keep one instance in that screen scope.
 */
package com.stepstone.base.util.fragment;

import com.stepstone.base.common.activity.SCActivity;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCActivityScopedFragmentUtil__Factory implements Factory<SCActivityScopedFragmentUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCActivityScopedFragmentUtil createInstance(Scope scope) {
    Scope toothpickScope = getTargetScope(scope);
    SCActivity activity = toothpickScope.getInstance(SCActivity.class);
    SCFragmentUtil fragmentUtil = toothpickScope.getInstance(SCFragmentUtil.class);
    return new SCActivityScopedFragmentUtil(activity,fragmentUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the ScreenScope ancestor instead of the caller's scope means a deeper child
    // scope gets the activity bound at screen level.
    return scope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
