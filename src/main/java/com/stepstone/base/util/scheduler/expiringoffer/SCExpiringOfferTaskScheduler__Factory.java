/*
 * Supplies SCExpiringOfferTaskScheduler to the Toothpick injector by resolving its six constructor
 * arguments from the scope that makes the request. These include WorkManager, the config and
 * preference repositories, a date provider and a time utility.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import androidx.work.WorkManager;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.SCTimeUtil;

import repository.AppPreferences;
import repository.ConfigRepository;

import app.contracts.NotificationFacade;

import toothpick.Factory;
import toothpick.Scope;

public final class SCExpiringOfferTaskScheduler__Factory
    implements Factory<SCExpiringOfferTaskScheduler> {
  @Override
  @SuppressWarnings("unchecked")
  public SCExpiringOfferTaskScheduler createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new SCExpiringOfferTaskScheduler(scope.getInstance(NotificationFacade.class), scope.getInstance(ConfigRepository.class), scope.getInstance(AppPreferences.class), scope.getInstance(WorkManager.class), scope.getInstance(SCDateProvider.class), scope.getInstance(SCTimeUtil.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope unchanged, so lookups start in the requesting scope and fall back
    // to its parents, and are not forced to the root.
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
    // All flags are false, so the scheduler is not cached by scope or as a singleton, and a fresh
    // one can be built for each request.
    return false;
  }
}
