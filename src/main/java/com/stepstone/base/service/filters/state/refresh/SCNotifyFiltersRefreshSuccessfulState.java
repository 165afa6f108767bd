/*
 * Final refresh state on success. It posts a FiltersLoadedEvent with the sections just saved to
 * the database, then reports the task finished to the service.
 */
package com.stepstone.base.service.filters.state.refresh;

import app.events.FiltersLoadedEvent;
import app.filters.BaseFiltersViewModel;
import app.filters.RequestFiltersViewModel;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.db.model.FilterSection;

import java.util.List;

import javax.inject.Inject;

/**
 * State responsible for notifying listeners about filters download success
 */

public class SCNotifyFiltersRefreshSuccessfulState extends SCFiltersRefreshBaseState {

	private List<FilterSection> filters;

	@Inject SCEventBusProvider eventBusProvider;

	public SCNotifyFiltersRefreshSuccessfulState(List<FilterSection> filters) {
		this.filters = filters;
	}

	@Override
	public void onEnter(RequestFiltersViewModel filtersDownloadModel) {
		super.onEnter(filtersDownloadModel);
		eventBusProvider.provideEventBus().post(new FiltersLoadedEvent(filters));
		// The cast needs the state context to be a BaseFiltersViewModel, or a ClassCastException
		// is thrown.
		stateContext.getService().taskFinished((BaseFiltersViewModel) stateContext);
	}
}
