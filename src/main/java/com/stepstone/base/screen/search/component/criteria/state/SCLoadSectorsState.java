/*
 * Reads the locally stored criteria on a background task, with no network call. The lookup key is
 * the stored phone value, the UI language and the component's database type. A result is stored in
 * the shared SCCriteriaStateData and the component moves to that data's next state; a failure is
 * logged and the component returns to a new SCIdleCriteriaState. An earlier state must have set
 * the phone value and language.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;
import java.util.List;

import logging.Logger;

import data.SCCriteriaStateData;

public class SCLoadSectorsState extends SCBaseCriteriaState implements TaskCallback<List<Criterion>> {

    private SCCriteriaStateData criteriaData;

    public SCLoadSectorsState(SCCriteriaStateData criteriaData) {
        this.criteriaData = criteriaData;
    }

    @Override
    public void onEnter(SCCriteriaComponent currentSearch) {
        super.onEnter(currentSearch);
        SCDatabaseTask<List<Criterion>> task = new SCDatabaseTask<List<Criterion>>(this) {

            @Override
            public List<Criterion> doInBackground() throws SQLException {
                // The key matches the one SCInsertCriteriaInDatabaseState syncs with, so items
                // stored there are found here.
                return databaseHelper.getListingRepository().
                        getLocalItems(criteriaData.getPhone(), criteriaData.getUiLanguage(), ((SCCriteriaComponent)SCLoadSectorsState.this.stateContext).getCriteriaViewType().getDbType());

            }
        };
        task.execute();
    }

    @Override
    public void onResult(List<Criterion> criteria) {
        // An empty list is stored and passed on like any other result; only an error leads to the
        // idle state.
        criteriaData.setCriteria(criteria);
        this.stateContext.setState(criteriaData.getNextState());
    }

    @Override
    public void onError(Throwable throwable) {
        // A read failure is logged and the state is set to the idle state.
        Logger.e("Cannot load sectors from db : %s", throwable.toString());
        this.stateContext.setState(new SCIdleCriteriaState());
    }
}
