/*
 * Fills the four injected fields of an SCExecuteParallelTasksState from a Toothpick scope: the
 * preferences and config repositories, and the factories for asynchronous initializer tasks and
 * their executors.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskExecutorFactory;
import com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskFactory;

import repository.AppPreferences;
import repository.ConfigRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCExecuteParallelTasksState__MemberInjector implements MemberInjector<SCExecuteParallelTasksState> {
  /**
   * Each instance is looked up by its declared type and written straight into the field, so those
   * fields must stay visible within this package.
   */
  @Override public void inject(SCExecuteParallelTasksState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.taskFactory = scope.getInstance(SCInitializerAsynchronousTaskFactory.class);
    target.taskExecutorFactory = scope.getInstance(SCInitializerAsynchronousTaskExecutorFactory.class);
  }
}
