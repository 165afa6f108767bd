/*
 * Fills the application's injected fields by asking the given scope for each type in turn,
 * assigning them directly, so those fields must be visible from this package. If a lookup throws,
 * injection stops there and every later field stays unset.
 */
package com.stepstone.base.app;

import androidx.work.WorkerFactory;
import app.contracts.FeatureFlags;
import app.contracts.NotificationFacade;
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler;
import com.stepstone.base.app.lifecycle.SCRecentSearchNotificationHandler;
import com.stepstone.base.util.analytics.SCTrackerConfigurator;
import com.stepstone.base.util.analytics.SCTrackerManager;
import repository.AppPreferences;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects SCBaseApplication's @Inject fields (the tree had no injector for it); the installed
 * application has no fields of its own, so Toothpick reaches this one through its superclass.
 */
public final class SCBaseApplication__MemberInjector implements MemberInjector<SCBaseApplication> {
  @Override
  public void inject(SCBaseApplication target, Scope scope) {
    // First: resolving the others can reach WorkManager, whose on-demand set-up reads this factory.
    target.workManagerWorkerFactory = scope.getInstance(WorkerFactory.class);
    target.trackerConfigurator = scope.getInstance(SCTrackerConfigurator.class);
    target.trackerManager = scope.getInstance(SCTrackerManager.class);
    target.recentSearchNotificationHandler = scope.getInstance(SCRecentSearchNotificationHandler.class);
    target.applicationLifecycleHandler = scope.getInstance(SCApplicationLifecycleHandler.class);
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    // Field names differ from their types: featureResolver takes FeatureFlags,
    // backgroundNotificationService takes NotificationFacade, and preferencesRepository takes
    // AppPreferences.
    target.featureResolver = scope.getInstance(FeatureFlags.class);
    target.backgroundNotificationService = scope.getInstance(NotificationFacade.class);
  }
}
