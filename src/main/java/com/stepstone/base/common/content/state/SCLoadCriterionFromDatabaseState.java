/*
 * Restores the search criterion by id before a load. After injection it asks the holder's
 * searchType for a DAO, looks up criteriaId, stores any SCAbstractSearch found in the holder and
 * starts the chain that stateFactory builds. A missing id, a missing row or a query error all end
 * the chain with OPERATION_FAILED and empty sections.
 */
package com.stepstone.base.common.content.state;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.stepstone.base.common.content.LoaderCallback;
import com.stepstone.base.common.content.OfferListHolder;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;
import com.stepstone.base.common.content.SectionsHolder;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.SCAbstractSearch;

import app.scope2.ScopeManager;

import loadstatus.OfferLoadStatus;

import loadtype.RequestLoadingType;

import java.sql.SQLException;

import javax.inject.Inject;

public class SCLoadCriterionFromDatabaseState extends SCOfferListState {
    @Inject
    SCDatabaseHelper databaseHelper;
    private RequestLoadingType stateFactory;

    public SCLoadCriterionFromDatabaseState(RequestLoadingType stateFactory, LoaderCallback loader) {
        super(loader);
        this.stateFactory = stateFactory;
    }

    @Override
    public void onEnter(SCOfferListLoaderExecutor context) {
        super.onEnter(context);

        ScopeManager.injectActivity(this, stateContext.getActivity());

        final OfferListHolder loaderData = stateContext.getOfferListHolder();
        final BaseDaoImpl dao = loaderData.searchType.getDao(databaseHelper);

        SCAbstractSearch searchCriteria = null;

        // With no criteriaId no query is made and searchCriteria stays null, which leads to the
        // failure branch below.
        if (loaderData.criteriaId != null) {
            try {
                searchCriteria = (SCAbstractSearch) dao.queryForId(loaderData.criteriaId);
            } catch (SQLException e) {
                // A SQLException is only logged; the null criterion then reports failure below.
                timber.log.Timber.e(e);
            }
        }

        if (searchCriteria != null) {
            loaderData.abstractSearch = searchCriteria;
            switchTo(stateFactory.createInitialState(loader));
        } else {
            loader.onResult(OfferLoadStatus.OPERATION_FAILED, SectionsHolder.empty());
            switchTo(new SCFinishLoaderState());
        }
    }
}
