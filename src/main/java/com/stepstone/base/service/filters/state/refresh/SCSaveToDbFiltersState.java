/*
 * Saves the converted filter sections through a database task, with this state as the callback. A
 * completed save moves to the success state with the same sections; a failed save passes the
 * thrown cause to the refresh error state.
 */
package com.stepstone.base.service.filters.state.refresh;

import app.filters.RequestFiltersViewModel;

import com.stepstone.base.data.db.factory.SCFilterDatabaseTaskFactory;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

import javax.inject.Inject;

/**
 * State responsible for saving filters in database
 */

public class SCSaveToDbFiltersState extends SCFiltersRefreshBaseState implements
		TaskCallback<Void> {

	protected List<FilterSection> filters;

	@Inject
	SCFilterDatabaseTaskFactory taskFactory;

	public SCSaveToDbFiltersState(List<FilterSection> filters) {
		this.filters = filters;
	}

	@Override
	public void onEnter(RequestFiltersViewModel filtersDownloadModel) {
		super.onEnter(filtersDownloadModel);
		saveFilters();
	}

	@Override
	public void onResult(Void result) {
		stateContext.changeState(new SCNotifyFiltersRefreshSuccessfulState(filters));
	}

	@Override
	public void onError(Throwable e) {
		super.onError(e);
		// super.onError runs first, so the base error handling sees the cause before the state
		// changes.
		stateContext.changeState(new SCNotifyFiltersRefreshErrorState(e));
	}

	private void saveFilters() {
		taskFactory.createSaveFiltersTask(this, filters).execute();
	}
}
