/*
 * Builds one run of criteria states that all share a single SCCriteriaStateData: the UI language
 * state, the sector loading state and the dialog state, added in that order. getNextState only
 * forwards to that shared data object.
 */
package strategy;

import com.stepstone.base.screen.search.component.criteria.state.SCBaseCriteriaState;
import com.stepstone.base.screen.search.component.criteria.state.SCGetUiLanguageState;
import com.stepstone.base.screen.search.component.criteria.state.SCLoadSectorsState;
import com.stepstone.base.screen.search.component.criteria.state.SCOpenDialogState;

import data.SCCriteriaStateData;

/**
 * Shows the criteria dialog: reads the UI language, loads the stored criteria from the database
 * and opens the dialog with them, then goes idle.
 */
public class SCGetCriteriaFromDbStrategy {

    /**
     * One data object per strategy, and every state below is built with this same instance, so
     * they all read and write the same data.
     */
    private final SCCriteriaStateData criteriaData = new SCCriteriaStateData();

    public SCGetCriteriaFromDbStrategy() {
        criteriaData.addState(new SCGetUiLanguageState(criteriaData));
        criteriaData.addState(new SCLoadSectorsState(criteriaData));
        criteriaData.addState(new SCOpenDialogState(criteriaData));
    }

    public SCBaseCriteriaState getNextState() {
        return criteriaData.getNextState();
    }
}
