/*
 * Fills the adapter's item util and filters mapper fields from a Toothpick scope; unlike the
 * activity injector, it has no parent injector to run first.
 */
package com.stepstone.base.screen.filters.adapter;

import com.stepstone.base.db.model.util.SCFilterItemUtil;
import com.stepstone.base.screen.filters.mapper.SCFiltersMapper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMainFiltersAdapter__MemberInjector
        implements MemberInjector<SCMainFiltersAdapter> {
    @Override
    public void inject(SCMainFiltersAdapter target, Scope scope) {
        target.filterItemUtil = scope.getInstance(SCFilterItemUtil.class);
        target.filtersMapper = scope.getInstance(SCFiltersMapper.class);
    }
}
