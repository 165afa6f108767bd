/*
 * Sets SCInsertCriteriaInDatabaseState's criterionMapper field by looking SCCriterionMapper up in
 * the given Toothpick scope.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCInsertCriteriaInDatabaseState__MemberInjector implements MemberInjector<SCInsertCriteriaInDatabaseState> {
  @Override public void inject(SCInsertCriteriaInDatabaseState target, Scope scope) {
    target.criterionMapper = (com.stepstone.base.data.mapper.SCCriterionMapper) scope.getInstance(com.stepstone.base.data.mapper.SCCriterionMapper.class);
  }
}
