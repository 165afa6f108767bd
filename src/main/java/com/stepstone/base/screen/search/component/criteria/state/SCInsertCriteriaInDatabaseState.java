/*
 * Stores criteria fetched from the API in the local database on a background task. Each
 * IdNameEntry in the shared SCCriteriaStateData becomes a Criterion tagged with the stored phone
 * value, the UI language and the component's database type. The list is then synced under that
 * same key. The returned list replaces the criteria in the shared data, and the component moves to
 * the next state held there. This state therefore needs earlier states to have set the API items,
 * phone value and language.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import app.db.dao.ListingRepository;

import com.stepstone.base.api.IdNameEntry;
import com.stepstone.base.data.mapper.SCCriterionMapper;
import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import data.SCCriteriaStateData;

public class SCInsertCriteriaInDatabaseState extends SCBaseCriteriaState implements TaskCallback<List<Criterion>> {

    private SCCriteriaStateData criteriaData;

    @Inject
    SCCriterionMapper criterionMapper;

    public SCInsertCriteriaInDatabaseState(SCCriteriaStateData criteriaData) {
        this.criteriaData = criteriaData;

    }

    @Override
    public void onEnter(SCCriteriaComponent currentSearch) {
        super.onEnter(currentSearch);
        SCDatabaseTask<List<Criterion>> task = new SCDatabaseTask<List<Criterion>>(this) {

            @Override
            public List<Criterion> doInBackground() throws SQLException {
                ListingRepository localItemsDao = databaseHelper.getListingRepository();

                List<Criterion> itemsList = new ArrayList<>();
                // An empty API list still reaches syncItems, with an empty list.
                List<IdNameEntry> items = criteriaData.getApiItems();
                for (IdNameEntry item : items) {
                    // The true flag and the three key values are the same for every item; only the
                    // entry changes.
                    Criterion criterion = criterionMapper.mapCriterion(
                            item,
                            true,
                            criteriaData.getPhone(),
                            criteriaData.getUiLanguage(),
                            ((SCCriteriaComponent)SCInsertCriteriaInDatabaseState.this.stateContext).getCriteriaViewType().getDbType());
                    itemsList.add(criterion);
                }
                // The sync uses the same phone value, language and database type as the mapping,
                // so the stored rows and the sync key agree. The list returned here, not
                // itemsList, becomes the result.
                return localItemsDao.syncItems(itemsList, criteriaData.getPhone(), criteriaData.getUiLanguage(), ((SCCriteriaComponent)SCInsertCriteriaInDatabaseState.this.stateContext).getCriteriaViewType().getDbType());
            }
        };
        task.execute();
    }

    @Override
    public void onResult(List<Criterion> criteria) {
        // Later states read this list through getCriteria, for example when SCOpenDialogState
        // builds the dialog.
        criteriaData.setCriteria(criteria);
        this.stateContext.setState(criteriaData.getNextState());
    }

}
