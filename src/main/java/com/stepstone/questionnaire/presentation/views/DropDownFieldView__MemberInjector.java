/*
 * Sets DropDownFieldView's SCAndroidObjectsFactory from the given scope; no superclass injector
 * runs, so only this field is filled.
 */
package com.stepstone.questionnaire.presentation.views;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick member injector for DropDownFieldView (the tree held none): fills its one @Inject
 * field when the view injects itself in its activity's scope.
 */
public final class DropDownFieldView__MemberInjector implements MemberInjector<DropDownFieldView> {

  @Override
  public void inject(DropDownFieldView target, Scope scope) {
    // Direct assignment from outside the class requires the field to be non-private.
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
  }
}
