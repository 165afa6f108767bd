/*
 * Binds the generic criteria insert task to the sectors filter section, passing the given entries
 * straight to the base class.
 */
package app.sectors;

import com.stepstone.base.api.IdNameEntry;
import com.stepstone.base.common.initializer.state.task.SCAbstractInsertCriteriaToDatabaseTask;
import com.stepstone.base.db.model.FilterSectionDefinition;

import java.util.List;

public class SectorsInsertTask extends SCAbstractInsertCriteriaToDatabaseTask {
    public SectorsInsertTask(List<IdNameEntry> criteria) {
        super(FilterSectionDefinition.SECTORS, criteria);
    }
}
