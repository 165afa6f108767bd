/*
 * Fills each of the service's ten @Inject fields by looking up its type in the given scope and
 * casting the result. Direct field assignment works because the fields are package-private and
 * this class is in the same package. The service reads these fields in onHandleIntent and its
 * helpers, so inject must run before the service handles an intent.
 */
package com.stepstone.base.util.fcm.singleoffer;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.SCSaveListingFromNotificationEvent;
import com.stepstone.base.util.analytics.command.event.SCUnsaveListingFromNotificationEvent;
import com.stepstone.base.util.fcm.singleoffer.step.factory.SCSingleOfferNotificationUtilStepFactory;

import app.contracts.NotificationFacade;

import navigation.SearchResultScreenIntentFactory;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateFavouriteFromNotificationService__MemberInjector implements MemberInjector<SCUpdateFavouriteFromNotificationService> {

  /**
   * This is the scope passed to the factory, unchanged. Each lookup must resolve there or in a
   * parent scope; otherwise getInstance throws and every later field stays unset.
   */
  @Override public void inject(SCUpdateFavouriteFromNotificationService target, Scope scope) {
    target.databaseHelper = (com.stepstone.base.db.SCDatabaseHelper) scope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
    target.backgroundNotificationService = (app.contracts.NotificationFacade) scope.getInstance(app.contracts.NotificationFacade.class);
    target.searchResultScreenIntentFactory = (navigation.SearchResultScreenIntentFactory) scope.getInstance(navigation.SearchResultScreenIntentFactory.class);
    target.preferencesRepository = (repository.AppPreferences) scope.getInstance(repository.AppPreferences.class);
    // The factory for SCSingleOfferNotificationUtil marks it as a root-scope singleton, so this
    // lookup returns the shared instance.
    target.singleOfferNotificationUtil = (com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil) scope.getInstance(com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil.class);
    target.stepFactory = (com.stepstone.base.util.fcm.singleoffer.step.factory.SCSingleOfferNotificationUtilStepFactory) scope.getInstance(com.stepstone.base.util.fcm.singleoffer.step.factory.SCSingleOfferNotificationUtilStepFactory.class);
    // trackFavouriteEvent reuses the save and unsave event objects injected here, resetting their
    // listing id before each send.
    target.saveListingFromNotificationEvent = (com.stepstone.base.util.analytics.command.event.SCSaveListingFromNotificationEvent) scope.getInstance(com.stepstone.base.util.analytics.command.event.SCSaveListingFromNotificationEvent.class);
    target.unsaveListingFromNotificationEvent = (com.stepstone.base.util.analytics.command.event.SCUnsaveListingFromNotificationEvent) scope.getInstance(com.stepstone.base.util.analytics.command.event.SCUnsaveListingFromNotificationEvent.class);
    target.trackerManager = (com.stepstone.base.util.analytics.SCTrackerManager) scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    target.favouritesServiceConnectorFactory = (com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory) scope.getInstance(com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory.class);
  }
}
