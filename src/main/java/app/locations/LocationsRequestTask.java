/*
 * Requests the LOCATIONS search facet through the shared request-criteria task. Through the
 * createInsertTask hook it hands the id/name entries it receives to a LocationsInsertTask, which
 * stores them under the locations filter section.
 */
package app.locations;

import com.stepstone.base.api.SearchFacet;
import com.stepstone.base.api.IdNameEntry;
import com.stepstone.base.common.initializer.state.task.SCAbstractInsertCriteriaToDatabaseTask;
import com.stepstone.base.common.initializer.state.task.SCAbstractRequestCriteriaTask;

import java.util.List;

public class LocationsRequestTask extends SCAbstractRequestCriteriaTask {

  public LocationsRequestTask() {
    super(SearchFacet.LOCATIONS);
  }

  @Override
  protected SCAbstractInsertCriteriaToDatabaseTask createInsertTask(List<IdNameEntry> idNameEntries) {
    return new LocationsInsertTask(idNameEntries);
  }
}
