/*
 * Fills SCCriteriaDialogFragment's injected fields from a Toothpick scope. It runs the
 * SCDialogFragment injector for inherited fields first, then sets androidObjectsFactory from the
 * scope.
 */
package com.stepstone.base.screen.search.component.criteria.fragment;

import com.stepstone.base.common.fragment.SCDialogFragment;
import com.stepstone.base.common.fragment.SCDialogFragment__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCriteriaDialogFragment__MemberInjector implements MemberInjector<SCCriteriaDialogFragment> {
  private MemberInjector<SCDialogFragment> superMemberInjector = new SCDialogFragment__MemberInjector();

  @Override @SuppressWarnings("unchecked") public void inject(SCCriteriaDialogFragment target, Scope scope) {
    // The parent class's fields are filled before this class's own field.
    this.superMemberInjector.inject(target, scope);
    target.androidObjectsFactory = (com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory) scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
  }
}
