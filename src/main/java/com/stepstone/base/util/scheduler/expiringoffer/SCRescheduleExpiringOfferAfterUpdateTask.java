/*
 * Holds what a reschedule step needs: preferences, an Rx schedulers transformer, the
 * expiring-offer rescheduling action and a favourites database task factory. These are all set by
 * field injection.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.rx.SchedulersTransformer;

import repository.AppPreferences;

import app.scope2.ScopeManager;

import javax.inject.Inject;

public class SCRescheduleExpiringOfferAfterUpdateTask {

    @Inject
    AppPreferences preferencesRepository;
    @Inject
    SchedulersTransformer schedulersTransformer;
    @Inject
    SCUpdateExpiringOffersSchedulersAction updateExpiringOffersSchedulersAction;
    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    public SCRescheduleExpiringOfferAfterUpdateTask() {
        // Injection runs inside the constructor, so the fields are filled before any caller can
        // use the object.
        ScopeManager.injectApplication(this);
    }
}
