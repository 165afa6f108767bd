/*
 * Branches the loader chain on the kind of saved search. Once the activity scope has injected this
 * state, it reads the holder's abstractSearch. It then hands the same SectionsHolder and callback
 * either to the job-alert count reset or straight to delivering counted offers.
 */
package com.stepstone.base.common.content.state;

import com.stepstone.base.common.content.LoaderCallback;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;
import com.stepstone.base.common.content.SectionsHolder;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SCAbstractSearch;

import app.scope2.ScopeManager;

import javax.inject.Inject;

public class SCCheckInstanceOfAbstractSearchState extends SCOfferListState {
    @Inject
    SCDatabaseHelper databaseHelper;
    private final SectionsHolder result;

    protected SCCheckInstanceOfAbstractSearchState(SectionsHolder result, LoaderCallback loader) {
        super(loader);
        this.result = result;
    }

    @Override
    public void onEnter(SCOfferListLoaderExecutor context) {
        super.onEnter(context);

        ScopeManager.injectActivity(this, stateContext.getActivity());

        final SCAbstractSearch searchCriteria = stateContext.getOfferListHolder().abstractSearch;
        // Only a JobAlert takes the reset path; any other SCAbstractSearch, including null, fails
        // instanceof and goes to delivery.
        if(searchCriteria instanceof JobAlert) {
            switchTo(new SCExecuteResetAlertJobCountTaskState(searchCriteria, result, loader));
        } else {
            switchTo(new SCDeliverCountedOffersState(result, loader));
        }
    }
}
