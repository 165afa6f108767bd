package com.stepstone.base.service.filters.state.load;

import app.filters.BaseFiltersViewModel;
import app.filters.FetchFiltersState;

/**
 * State responsible for reacting on case when there are no filters stored in database
 */

public class SCEmptyFiltersLoadState extends SCFiltersLoadBaseState {

	/**
	 * No event is posted when no filters are found; the model is unregistered and the service
	 * stopped.
	 */
	@Override
	public void onEnter(FetchFiltersState filtersLoadModel) {
		super.onEnter(filtersLoadModel);
		// The model is unregistered before stopping, so the service no longer holds it.
		stateContext.getService().taskFinished((BaseFiltersViewModel) stateContext);
		stateContext.getService().stopSelf();
	}
}
