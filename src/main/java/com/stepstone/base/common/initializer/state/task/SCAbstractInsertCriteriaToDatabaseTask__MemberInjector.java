/*
 * Toothpick member injector that fills the four @Inject fields of
 * SCAbstractInsertCriteriaToDatabaseTask by asking the given scope for each type in turn.
 */
package com.stepstone.base.common.initializer.state.task;

import com.stepstone.base.common.initializer.db.factory.SCInitializerDatabaseTaskFactory;
import com.stepstone.base.data.mapper.SCCriterionMapper;
import com.stepstone.base.util.SCLocaleUtil;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractInsertCriteriaToDatabaseTask__MemberInjector implements MemberInjector<SCAbstractInsertCriteriaToDatabaseTask> {
  /**
   * Fields are assigned directly, which is why they cannot be private in the task class.
   */
  @Override public void inject(SCAbstractInsertCriteriaToDatabaseTask target, Scope scope) {
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.criterionMapper = scope.getInstance(SCCriterionMapper.class);
    target.initializerDatabaseTaskFactory = scope.getInstance(SCInitializerDatabaseTaskFactory.class);
  }
}
