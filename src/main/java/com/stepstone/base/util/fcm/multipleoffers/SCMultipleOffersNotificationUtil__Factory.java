/*
 * Builds the root-scoped singleton SCMultipleOffersNotificationUtil by resolving ten dependencies
 * from the root scope and passing them to its constructor. The objects provider resolved here is
 * itself a root singleton, so the util shares that one provider with any other root consumer. The
 * flags declare both a scope annotation and a singleton, so Toothpick creates the util once and
 * reuses it.
 */
package com.stepstone.base.util.fcm.multipleoffers;

import android.app.Application;

import com.stepstone.base.app.BuildInfo;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.util.fcm.multipleoffers.step.factory.SCMultipleOffersNotificationUtilStepFactory;
import com.stepstone.base.util.rx.SCRxFactory;

import app.contracts.NotificationFacade;

import navigation.AlertResultsIntentFactory;
import navigation.HomeIntentFactory;

import repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMultipleOffersNotificationUtil__Factory
    implements Factory<SCMultipleOffersNotificationUtil> {
  @Override @SuppressWarnings("unchecked")
  public SCMultipleOffersNotificationUtil createInstance(Scope scope) {
    // getTargetScope returns the root, so every lookup below ignores bindings from the scope that
    // asked. A singleton built from a child's bindings would otherwise carry them to every later
    // user.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCMultipleOffersNotificationUtilStepFactory scMultipleOffersNotificationUtilStepFactory = targetScope.getInstance(SCMultipleOffersNotificationUtilStepFactory.class);
    AlertResultsIntentFactory alertResultsIntentFactory = targetScope.getInstance(AlertResultsIntentFactory.class);
    NotificationFacade notificationFacade = targetScope.getInstance(NotificationFacade.class);
    SCMultipleOffersNotificationObjectsProvider scMultipleOffersNotificationObjectsProvider = targetScope.getInstance(SCMultipleOffersNotificationObjectsProvider.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    SCAlertMapper scAlertMapper = targetScope.getInstance(SCAlertMapper.class);
    HomeIntentFactory homeIntentFactory = targetScope.getInstance(HomeIntentFactory.class);
    BuildInfo buildInfo = targetScope.getInstance(BuildInfo.class);
    // Arguments are passed in the constructor's parameter order. No member injector runs
    // afterwards, so this call is the util's only source of dependencies.
    return new SCMultipleOffersNotificationUtil(application, scMultipleOffersNotificationUtilStepFactory, alertResultsIntentFactory, notificationFacade, scMultipleOffersNotificationObjectsProvider, configRepository, scRxFactory, scAlertMapper, homeIntentFactory, buildInfo);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Together with the scope annotation, this makes Toothpick cache the first instance in the root
   * scope instead of calling createInstance again.
   */
  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    Scope targetScope = scope.getRootScope();
    return targetScope;
  }
}
