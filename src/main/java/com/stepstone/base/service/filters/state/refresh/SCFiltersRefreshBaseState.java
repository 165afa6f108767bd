/*
 * Base for the filter refresh states: onEnter runs the ErrorHandlingPresenter setup, calls
 * ScopeManager.injectApplication on the state and caches the context's Context, so subclasses call
 * super.onEnter before using injected fields.
 */
package com.stepstone.base.service.filters.state.refresh;

import android.content.Context;

import app.filters.RequestFiltersViewModel;
import app.mvp.ErrorHandlingPresenter;
import app.scope2.ScopeManager;

/**
 * Base state for refreshing filters
 */

public class SCFiltersRefreshBaseState extends ErrorHandlingPresenter<RequestFiltersViewModel> {

	protected Context context;

	@Override
	public void onEnter(RequestFiltersViewModel filtersDownloadModel) {
		super.onEnter(filtersDownloadModel);
		ScopeManager.injectApplication(this);
		this.context = stateContext.getContext();
	}
}
