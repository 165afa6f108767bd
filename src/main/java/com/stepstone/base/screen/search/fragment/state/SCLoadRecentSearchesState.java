/*
 * Start-up state of the search screen that loads the recent searches for the current country and
 * fills in the search criteria. On entry it injects its helpers and runs an inline database task,
 * with itself as the callback. onResult stores the list on the fragment and then applies criteria:
 * from the saved instance state when present, otherwise from the experiment's repository or the
 * newest recent search. It then moves to the finished state or the initial state depending on
 * startFresh. onActivityResult edits the criteria held in the saved state when an auto-suggest
 * item comes back.
 */
package com.stepstone.base.screen.search.fragment.state;

import java.sql.SQLException;
import android.content.Intent;
import android.os.Bundle;

import app.model.SCAutoSuggestModel;
import app.model.SCSearchCriteriaModel;

import app.scope2.ScopeManager;

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.model.Search;
import com.stepstone.base.screen.search.fragment.SCSearchFragment;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarExperiment;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import repository.AppPreferences;
import repository.SearchParamsRepository;

import java.util.List;

import javax.inject.Inject;

public class SCLoadRecentSearchesState extends SearchFragmentState implements TaskCallback<List<Search>> {

    @Inject
    SCSearchCriteriaMapper searchCriteriaMapper;

    @Inject
    ResultListSearchBarExperiment searchBarExperiment;

    @Inject
    SearchParamsRepository searchParamsRepository;

    @Inject
    AppPreferences preferencesRepository;
    /**
     * Null when there is no saved instance state; that null decides between applying a recent
     * search and restoring the saved one.
     */
    private final Bundle savedState;
    /**
     * When true the flow ends in the finished state instead of the initial search state.
     */
    private boolean startFresh;


    public SCLoadRecentSearchesState(Bundle savedState, boolean startFresh) {
        this.savedState = savedState;
        this.startFresh = startFresh;
    }

    /**
     * Precondition when the experiment is off: the list is non-empty, since get(0) would throw on
     * an empty list; onResult only calls this for a non-empty result.
     */
    private void applyRecentSearch(List<Search> recentSearches) {
        if(searchBarExperiment.isEnabled()){
            // With the experiment on, the recent list is ignored and criteria come from the search
            // params repository.
            SCSearchCriteriaModel searchCriteria = searchParamsRepository.getSearchCriteria();
            stateContext.updateCriteria(searchCriteria);
        } else{
            Search search = recentSearches.get(0);
            SCSearchCriteriaModel searchCriteria = searchCriteriaMapper.fromAbstractSearch(search);
            stateContext.updateCriteria(searchCriteria);
        }
    }

    /**
     * Precondition: savedState is non-null. A missing "currentSearch" entry yields null, and then
     * the criteria are left untouched.
     */
    private void restoreCurrentSearch() {
        SCSearchCriteriaModel searchCriteriaRestored = (SCSearchCriteriaModel) savedState.getSerializable("currentSearch");

        if(searchCriteriaRestored != null){
            stateContext.updateCriteria(searchCriteriaRestored);
        }
    }

    /**
     * A saved state takes priority over recent searches, so a restored screen keeps what the user
     * had.
     */
    private void applyRecentOrSavedSearch(List<Search> recentSearches) {
        if (savedState == null){
            applyRecentSearch(recentSearches);
        } else {
            restoreCurrentSearch();
        }
    }

    @Override
    public void onEnter(SCSearchFragment stateContext) {
        super.onEnter(stateContext);

        ScopeManager.injectActivity(this, this.stateContext.getActivity());

        // Anonymous task defined inline; the country is read when doInBackground runs, not when
        // the task is built.
        SCDatabaseTask task = new SCDatabaseTask<List<Search>>(this) {

            @Override
            public List<Search> doInBackground() throws SQLException {
                return databaseHelper.getSearchDao().recentByCountry(preferencesRepository.getCountry());
            }
        };
        task.execute();
    }

    /**
     * Order matters: the list is set on the fragment and criteria are applied before the state
     * changes. Example: empty result with savedState null applies nothing and only moves on; empty
     * result with a saved state still restores it.
     */
    @Override
    public void onResult(List<Search> result) {

        ((SCSearchFragment) stateContext).setRecentSearches(result);

        if (!result.isEmpty()) {
            applyRecentOrSavedSearch(result);
        } else if (savedState != null) {
            restoreCurrentSearch();
        }

        // savedState is handed to InitialSearchState unchanged, and may be null.
        if(startFresh){
            showDefaultState();
        } else{
            stateContext.setState(new InitialSearchState(savedState));
        }
    }

    /**
     * Only acts when both the saved state holds criteria and the result intent carries an
     * auto-suggest item; otherwise nothing changes. It always returns false.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {

        if (savedState != null) {

            SCSearchCriteriaModel searchCriteria = (SCSearchCriteriaModel) savedState.getSerializable("currentSearch");

            if (searchCriteria != null
                    && data != null && data.hasExtra("autoSuggestItem")) {

                SCAutoSuggestModel selectedItem = (SCAutoSuggestModel) data.getSerializableExtra("autoSuggestItem");

                // Request code 16 sets the selected item as the what-part; any other code uses
                // only its description as the where-part.
                if (requestCode == 16) {
                    searchCriteria.setWhat(selectedItem);
                } else {
                    searchCriteria.setWhere(selectedItem.getDescription());
                }
            }
        }
        return false;
    }

    private void showDefaultState() {
        stateContext.setState(new FinishedSearchState());
    }
}
