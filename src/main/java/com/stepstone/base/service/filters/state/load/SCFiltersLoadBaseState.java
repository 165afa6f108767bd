/*
 * Base for the filter load states: onEnter runs the ErrorHandlingPresenter setup, calls
 * ScopeManager.injectApplication on the state and caches the context's Context, so subclasses call
 * super.onEnter before using injected fields.
 */
package com.stepstone.base.service.filters.state.load;

import android.content.Context;

import app.filters.FetchFiltersState;
import app.mvp.ErrorHandlingPresenter;
import app.scope2.ScopeManager;

/**
 * Base state for loading filters
 */

public class SCFiltersLoadBaseState extends ErrorHandlingPresenter<FetchFiltersState> {

	protected Context context;

	@Override
	public void onEnter(FetchFiltersState filtersLoadModel) {
		super.onEnter(filtersLoadModel);
		ScopeManager.injectApplication(this);
		this.context = stateContext.getContext();
	}
}
