/*
 * Validates the filter fields of a network response and routes the refresh. It keeps fields with a
 * valid type, a non-empty id and at least one item, and clears the sub-items of multi-select
 * fields. The surviving fields go to the convert state; if none survive, the refresh ends in the
 * error state.
 */
package com.stepstone.base.service.filters.state.refresh;

import android.annotation.SuppressLint;

import app.dto.FiltersPayload;
import app.filters.RequestFiltersViewModel;
import app.network.requests2.FiltersResponse;
import app.util.CollectionUtils;
import app.util.StringUtils;

import com.stepstone.base.api.FilterField;
import com.stepstone.base.api.FilterItem;

import java.util.List;

import io.reactivex.Observable;

/**
 * State used for processing API response for filters
 */

public class SCProcessFiltersResponseState extends SCFiltersRefreshBaseState {

	private FiltersResponse apiResponse;

	public SCProcessFiltersResponseState(FiltersResponse apiResponse) {
		this.apiResponse = apiResponse;
	}

	@Override
	@SuppressLint("CheckResult")
	public void onEnter(RequestFiltersViewModel filtersDownloadModel) {
		super.onEnter(filtersDownloadModel);
		// The payload is cast to FiltersPayload. With no scheduler set, the Rx chain runs on the
		// calling thread, so the next state is chosen before onEnter returns.
		Observable.fromIterable(((FiltersPayload) apiResponse.getPayload()).getFilters())
				.filter(this::isValidFilter)
				.doOnNext(this::clearMultiSelectOptions)
                .toList()
                .subscribe(this::proceedWithFilters);
	}

	private void proceedWithFilters(List validFilters) {
		if (CollectionUtils.isNotEmpty(validFilters)) {
			stateContext.changeState(new SCConvertFiltersApiToFiltersSectionsState(validFilters));
		} else {
			stateContext.changeState(new SCNotifyFiltersRefreshErrorState(new Exception("No filters passed the validation")));
		}
	}

	private boolean isValidFilter(FilterField filterField) {
		return FilterField.isValidType(filterField.getType()) && !StringUtils.isEmpty(filterField.getId()) &&
				CollectionUtils.isNotEmpty(filterField.getItems());
	}

	private void clearMultiSelectOptions(FilterField filterField) {
		// Only fields typed list-multi are touched. For them, each item's nested item list is
		// emptied in place, which changes the response objects themselves.
		if ("list-multi".equals(filterField.getType())) {
			for (FilterItem item : filterField.getItems()) {
				List<FilterItem> items = item.getItems();
				if (CollectionUtils.isNotEmpty(items)) {
					items.clear();
				}
			}
		}
	}
}
