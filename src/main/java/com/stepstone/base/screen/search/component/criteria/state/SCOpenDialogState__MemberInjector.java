/*
 * Sets SCOpenDialogState's criteriaDialogFragmentFactory field by looking its type up in the given
 * Toothpick scope.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOpenDialogState__MemberInjector implements MemberInjector<SCOpenDialogState> {
  @Override public void inject(SCOpenDialogState target, Scope scope) {
    target.criteriaDialogFragmentFactory = (com.stepstone.base.screen.search.component.criteria.fragment.factory.SCCriteriaDialogFragmentFactory) scope.getInstance(com.stepstone.base.screen.search.component.criteria.fragment.factory.SCCriteriaDialogFragmentFactory.class);
  }
}
