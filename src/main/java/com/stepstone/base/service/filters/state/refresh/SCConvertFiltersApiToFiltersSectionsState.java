/*
 * Turns validated API filter fields into FilterSection objects for display and hands them to
 * SCSaveToDbFiltersState. Conversion reads the value from getCountry and the language matched to
 * it, then maps each field in list order through SCFiltersMapper.
 */
package com.stepstone.base.service.filters.state.refresh;

import app.filters.RequestFiltersViewModel;

import com.stepstone.base.api.FilterField;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.screen.filters.mapper.SCFiltersMapper;
import com.stepstone.base.util.SCLocaleUtil;

import repository.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * State used for converting API filters to filters needed directly for display
 */
public class SCConvertFiltersApiToFiltersSectionsState extends SCFiltersRefreshBaseState {

	/**
	 * Fields that passed SCProcessFiltersResponseState validation, so the list is non-empty when
	 * this state is built from there.
	 */
	protected List<FilterField> apiFilters;

	@Inject
	SCLocaleUtil localeUtil;
	@Inject
	SCFiltersMapper filtersMapper;
	@Inject
	AppPreferences preferencesRepository;

	public SCConvertFiltersApiToFiltersSectionsState(List<FilterField> apiFilters) {
		this.apiFilters = apiFilters;
	}

	@Override
	public void onEnter(RequestFiltersViewModel filtersDownloadModel) {
		super.onEnter(filtersDownloadModel);
		List<FilterSection> filtersSections = convertFilters(apiFilters);
		stateContext.changeState(new SCSaveToDbFiltersState(filtersSections));
	}

	private List<FilterSection> convertFilters(List<FilterField> filterFields) {
		List<FilterSection> filters = new ArrayList<>();
		String phone = preferencesRepository.getCountry();
		String languageCode = localeUtil.getMatchingLanguage(phone).getCode();

		// The loop index goes to mapSection. For three fields the mapper sees 0, 1 and 2 in input
		// order, and the output list keeps that order.
		for (int i = 0; i < filterFields.size(); i++) {
			FilterField field = filterFields.get(i);
			filters.add(filtersMapper.mapSection(field, i, phone, languageCode));
		}
		return filters;
	}
}
