/*
 * First refresh state. It builds a filters request and sends it through the network request
 * manager with this state as listener. It moves to the response-processing state on success, or to
 * the refresh error state on failure.
 */
package com.stepstone.base.service.filters.state.refresh;

import app.filters.RequestFiltersViewModel;
import app.network.requests.FiltersRequest;
import app.network.requests2.FiltersResponse;

import com.android.volley.VolleyError;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.ResponseListener;

import repository.AppPreferences;

import javax.inject.Inject;

/**
 * State responsible for requesting filters from network
 */

public class SCRequestFiltersState extends SCFiltersRefreshBaseState implements ResponseListener<FiltersResponse> {

	@Inject SCRequestFactory requestFactory;
	@Inject SCNetworkRequestManager requestManager;
	@Inject SCLocaleUtil localeUtil;
	@Inject AppPreferences preferencesRepository;

	public SCRequestFiltersState() {
	}

	@Override
	public void onEnter(RequestFiltersViewModel filtersDownloadModel) {
		super.onEnter(filtersDownloadModel);
		FiltersRequest request = requestFactory.createFiltersRequest();

		requestManager.executeRequest(request, this, "filters_get");
	}

	@Override
	public void onSuccess(FiltersResponse filtersResponse) {
		// The response goes to SCProcessFiltersResponseState unchecked; validation happens there.
		stateContext.changeState(new SCProcessFiltersResponseState(filtersResponse));
	}

	@Override
	protected void onError() {
		super.onError();
		// onError receives no cause here, so a VolleyError with a fixed message is created for the
		// error event.
		stateContext.changeState(new SCNotifyFiltersRefreshErrorState(new VolleyError("Unable to download filters")));
	}
}
