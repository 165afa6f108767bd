/*
 * Reads stored filter sections through a database task and picks the next load state from the
 * outcome. onEnter finishes the base setup first, which calls ScopeManager.injectApplication on
 * this state, before it uses the injected task factory. It then starts the task with this state as
 * the callback.
 */
package com.stepstone.base.service.filters.state.load;

import app.filters.FetchFiltersState;
import app.util.CollectionUtils;

import com.stepstone.base.data.db.factory.SCFilterDatabaseTaskFactory;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

import javax.inject.Inject;

/**
 * State that is responsible for fetching filters from database
 */
public class SCFetchFiltersFromDatabaseState extends SCFiltersLoadBaseState implements
		TaskCallback<List<FilterSection>> {

	@Inject
	SCFilterDatabaseTaskFactory filterDatabaseTaskFactory;

	@Override
	public void onEnter(FetchFiltersState filtersLoadModel) {
		super.onEnter(filtersLoadModel);
		filterDatabaseTaskFactory.createGetFilterSectionTask(this).execute();
	}

	@Override
	public void onError(Throwable e) {
		super.onError(e);
		stateContext.changeState(new SCNotifyFiltersLoadErrorState(e));
	}

	@Override
	public void onResult(List<FilterSection> filters) {
		// A non-empty list goes to the success state; any other result ends in the empty state,
		// which reports the task finished and calls stopSelf on the service.
		if (CollectionUtils.isNotEmpty(filters)) {
			stateContext.changeState(new SCNotifyFiltersLoadSuccessfulState(filters));
		} else {
			stateContext.changeState(new SCEmptyFiltersLoadState());
		}
	}
}
