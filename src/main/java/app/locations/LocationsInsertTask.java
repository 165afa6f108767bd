/*
 * Ties the locations filter section to the shared insert-criteria database task, passing the
 * received id/name entries unchanged to the superclass constructor.
 */
package app.locations;

import com.stepstone.base.api.IdNameEntry;
import com.stepstone.base.common.initializer.state.task.SCAbstractInsertCriteriaToDatabaseTask;
import com.stepstone.base.db.model.FilterSectionDefinition;

import java.util.List;

public class LocationsInsertTask extends SCAbstractInsertCriteriaToDatabaseTask {


  public LocationsInsertTask(List<IdNameEntry> idNameEntries) {
    super(FilterSectionDefinition.LOCATIONS, idNameEntries);
  }
}
