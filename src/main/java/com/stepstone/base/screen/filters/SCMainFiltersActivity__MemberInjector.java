/*
 * Fills the filters activity's injected fields from a Toothpick scope. The parent injector sets
 * the inherited activity fields first. The filters service connector factory, search criteria
 * mapper and filters menu page view are then each taken from the same scope, so the activity
 * should not use them before inject returns.
 */
package com.stepstone.base.screen.filters;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.service.filters.factory.SCFiltersServiceConnectorFactory;
import com.stepstone.base.util.analytics.command.pageview.SCFiltersMenuPageView;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMainFiltersActivity__MemberInjector
        implements MemberInjector<SCMainFiltersActivity> {
    private MemberInjector<SCActivity> superMemberInjector =
            new SCActivity__MemberInjector();

    @Override
    public void inject(SCMainFiltersActivity target, Scope scope) {
        this.superMemberInjector.inject(target, scope);
        target.filtersServiceConnectorFactory = scope.getInstance(SCFiltersServiceConnectorFactory.class);
        target.searchCriteriaMapper = scope.getInstance(SCSearchCriteriaMapper.class);
        target.filtersMenuPageView = scope.getInstance(SCFiltersMenuPageView.class);
    }
}
