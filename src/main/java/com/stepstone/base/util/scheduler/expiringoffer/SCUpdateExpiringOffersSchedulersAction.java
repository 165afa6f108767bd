/*
 * Database consumer that passes a loaded list of listings to the expiring-offer scheduler.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import com.stepstone.base.db.model.Listing;

import app.scope2.ScopeManager;

import java.util.List;

import javax.inject.Inject;

import app.db.func.SqlConsumer;

public class SCUpdateExpiringOffersSchedulersAction implements SqlConsumer<List<Listing>> {


    @Inject
    SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    public SCUpdateExpiringOffersSchedulersAction() {
        ScopeManager.injectApplication(this);
    }

    @Override
    public void accept(List<Listing> data) {
        // An empty list returns early, so scheduleAll only ever receives at least one listing.
        if (data.isEmpty()) {
            return;
        }

        expiringOfferTaskScheduler.scheduleAll(data);
    }

}
