/*
 * Fills the four @Inject fields of an SCFilterSectorUtil from the given scope, which its factory
 * sets to the root scope. The fields are package-private, so this class can assign them directly.
 */
package com.stepstone.base.db.model.util;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFilterSectorUtil__MemberInjector implements MemberInjector<SCFilterSectorUtil> {
  @Override
  public void inject(SCFilterSectorUtil target, Scope scope) {
    target.application = scope.getInstance(android.app.Application.class);
    target.configRepository = scope.getInstance(repository.ConfigRepository.class);
    target.criteriaLabelUtil = scope.getInstance(com.stepstone.base.util.SCCriteriaLabelUtil.class);
    target.filterItemUtil = scope.getInstance(com.stepstone.base.db.model.util.SCFilterItemUtil.class);
  }
}
