/*
 * Fills the three @Inject fields of SCConvertFiltersApiToFiltersSectionsState from the given
 * scope: AppPreferences, SCLocaleUtil and SCFiltersMapper. convertFilters needs all three before
 * it maps any field.
 */
package com.stepstone.base.service.filters.state.refresh;

import com.stepstone.base.screen.filters.mapper.SCFiltersMapper;
import com.stepstone.base.util.SCLocaleUtil;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCConvertFiltersApiToFiltersSectionsState__MemberInjector implements MemberInjector<SCConvertFiltersApiToFiltersSectionsState> {
  @Override public void inject(SCConvertFiltersApiToFiltersSectionsState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.filtersMapper = scope.getInstance(SCFiltersMapper.class);
  }
}
