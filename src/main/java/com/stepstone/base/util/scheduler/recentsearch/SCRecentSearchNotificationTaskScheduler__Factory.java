/*
 * Supplies SCRecentSearchNotificationTaskScheduler to the Toothpick injector by resolving its six
 * constructor arguments from the requesting scope. These include WorkManager, config and
 * preference repositories, an execution-window day-time adjuster and a date provider.
 */
package com.stepstone.base.util.scheduler.recentsearch;

import androidx.work.WorkManager;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster;

import repository.AppPreferences;
import repository.ConfigRepository;

import app.contracts.NotificationFacade;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRecentSearchNotificationTaskScheduler__Factory
    implements Factory<SCRecentSearchNotificationTaskScheduler> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRecentSearchNotificationTaskScheduler createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The arguments are resolved by type in constructor order, so any change to the constructor
    // signature must be made here as well.
    return new SCRecentSearchNotificationTaskScheduler(scope.getInstance(NotificationFacade.class), scope.getInstance(ConfigRepository.class), scope.getInstance(AppPreferences.class), scope.getInstance(WorkManager.class), scope.getInstance(SCExecutionWindowDayTimeAdjuster.class), scope.getInstance(SCDateProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used as is, so lookups begin there and move outward through parent
    // scopes.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With every flag false, Toothpick treats the scheduler as unscoped and does not keep one
    // shared instance.
    return false;
  }
}
