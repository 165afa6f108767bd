package com.stepstone.base.service.filters.state.refresh;

import app.events.FiltersErrorEvent;
import app.filters.BaseFiltersViewModel;
import app.filters.RequestFiltersViewModel;

import com.stepstone.base.common.event.SCEventBusProvider;

import javax.inject.Inject;

/**
 * State responsible for notifying listeners about filters download error
 */

public class SCNotifyFiltersRefreshErrorState extends SCFiltersRefreshBaseState {

	private Throwable error;

	@Inject SCEventBusProvider eventBusProvider;

	public SCNotifyFiltersRefreshErrorState(Throwable error) {
		this.error = error;
	}

	@Override
	public void onEnter(RequestFiltersViewModel filtersDownloadModel) {
		super.onEnter(filtersDownloadModel);
		// Download, save and validation failures all end here as a FiltersErrorEvent.
		eventBusProvider.provideEventBus().post(new FiltersErrorEvent(error));
		// Assumes stateContext is a BaseFiltersViewModel; otherwise the cast throws.
		stateContext.getService().taskFinished((BaseFiltersViewModel) stateContext);
	}
}
