/*
 * Injects an SCUpdateSearchExecutedDateInDatabaseTask by running the SCDatabaseTask injector on it
 * first. That step fills the members the base class declares, and then dateProvider is set from
 * the same scope.
 */
package com.stepstone.base.screen.searchresult.fragment.list.db;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateSearchExecutedDateInDatabaseTask__MemberInjector implements MemberInjector<SCUpdateSearchExecutedDateInDatabaseTask> {
  private MemberInjector<SCDatabaseTask> superMemberInjector = new SCDatabaseTask__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public void inject(SCUpdateSearchExecutedDateInDatabaseTask target, Scope scope) {
    // Running the base injector first means the inherited members come from the same scope as
    // dateProvider.
    this.superMemberInjector.inject(target, scope);
    target.dateProvider = scope.getInstance(SCDateProvider.class);
  }
}
