/*
 * Final load state on success. After the base setup it posts a FiltersLoadedEvent carrying the
 * sections it was built with, then reports the task finished to the service through the state
 * context. Unlike the empty state, it does not call stopSelf.
 */
package com.stepstone.base.service.filters.state.load;

import app.events.FiltersLoadedEvent;
import app.filters.BaseFiltersViewModel;
import app.filters.FetchFiltersState;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.db.model.FilterSection;

import java.util.List;

import javax.inject.Inject;

/**
 * State responsible for notifying listeners about loading filters successfully
 */

public class SCNotifyFiltersLoadSuccessfulState extends SCFiltersLoadBaseState {

	/**
	 * A non-empty list from SCFetchFiltersFromDatabaseState, which builds this state only after
	 * its emptiness check.
	 */
	private List<FilterSection> filters;

	@Inject SCEventBusProvider eventBusProvider;

	public SCNotifyFiltersLoadSuccessfulState(List<FilterSection> filters) {
		this.filters = filters;
	}

	@Override
	public void onEnter(FetchFiltersState filtersLoadModel) {
		super.onEnter(filtersLoadModel);
		eventBusProvider.provideEventBus().post(new FiltersLoadedEvent(filters));
		// Assumes stateContext is a BaseFiltersViewModel; otherwise the cast throws.
		stateContext.getService().taskFinished((BaseFiltersViewModel) stateContext);
	}
}
