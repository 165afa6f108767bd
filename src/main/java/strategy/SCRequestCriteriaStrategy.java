/*
 * Same shape as the database strategy, but with the request and insert states. The UI language
 * state, the criteria request state and the database insert state are added in that order to one
 * shared SCCriteriaStateData, and getNextState only forwards to it.
 */
package strategy;

import com.stepstone.base.screen.search.component.criteria.state.SCBaseCriteriaState;
import com.stepstone.base.screen.search.component.criteria.state.SCGetUiLanguageState;
import com.stepstone.base.screen.search.component.criteria.state.SCInsertCriteriaInDatabaseState;
import com.stepstone.base.screen.search.component.criteria.state.SCRequestCriteriaState;

import data.SCCriteriaStateData;

/**
 * Refreshes the criteria: reads the UI language, requests the criteria from the API and stores
 * them in the database, then goes idle.
 */
public class SCRequestCriteriaStrategy {

    /**
     * Built once per strategy and passed to every state, so a value one state stores is there for
     * the others.
     */
    private final SCCriteriaStateData criteriaData = new SCCriteriaStateData();

    public SCRequestCriteriaStrategy() {
        criteriaData.addState(new SCGetUiLanguageState(criteriaData));
        criteriaData.addState(new SCRequestCriteriaState(criteriaData));
        criteriaData.addState(new SCInsertCriteriaInDatabaseState(criteriaData));
    }

    public SCBaseCriteriaState getNextState() {
        return criteriaData.getNextState();
    }
}
