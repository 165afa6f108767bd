/*
 * Passes the sectors search facet to the base request task; createInsertTask wraps any criteria
 * list it is given in a SectorsInsertTask, so this facet stays paired with the sectors filter
 * section.
 */
package app.sectors;

import com.stepstone.base.api.IdNameEntry;
import com.stepstone.base.api.SearchFacet;
import com.stepstone.base.common.initializer.state.task.SCAbstractInsertCriteriaToDatabaseTask;
import com.stepstone.base.common.initializer.state.task.SCAbstractRequestCriteriaTask;

import java.util.List;

public class SectorsRequestTask extends SCAbstractRequestCriteriaTask {
    @Override
    protected SCAbstractInsertCriteriaToDatabaseTask createInsertTask(List<IdNameEntry> criteria) {
        return new SectorsInsertTask(criteria);
    }

    public SectorsRequestTask() {
        super(SearchFacet.SECTORS);
    }
}
