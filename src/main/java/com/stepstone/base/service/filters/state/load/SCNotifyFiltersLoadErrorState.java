package com.stepstone.base.service.filters.state.load;

import app.events.FiltersErrorEvent;
import app.filters.BaseFiltersViewModel;
import app.filters.FetchFiltersState;

import com.stepstone.base.common.event.SCEventBusProvider;

import javax.inject.Inject;

/**
 * State responsible for notifying listeners about loading error
 */

public class SCNotifyFiltersLoadErrorState extends SCFiltersLoadBaseState {

	private Throwable error;

	@Inject SCEventBusProvider eventBusProvider;

	/**
	 * The error is kept until onEnter, which posts it in the event.
	 */
	public SCNotifyFiltersLoadErrorState(Throwable error) {
		this.error = error;
	}

	@Override
	public void onEnter(FetchFiltersState filtersLoadModel) {
		super.onEnter(filtersLoadModel);
		// Listeners are told about the failure before the model is unregistered from the service.
		eventBusProvider.provideEventBus().post(new FiltersErrorEvent(error));
		// Assumes stateContext is a BaseFiltersViewModel; otherwise the cast throws
		// ClassCastException.
		stateContext.getService().taskFinished((BaseFiltersViewModel) stateContext);
	}
}
