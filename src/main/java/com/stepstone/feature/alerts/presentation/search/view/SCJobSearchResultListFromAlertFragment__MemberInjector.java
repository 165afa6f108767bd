/*
 * Fills the injected fields of the alert search results fragment from a Toothpick scope, starting
 * with those declared on SCFragment and then setting six fields of the fragment itself.
 */
package com.stepstone.feature.alerts.presentation.search.view;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCJobSearchResultListFromAlertFragment__MemberInjector implements MemberInjector<com.stepstone.feature.alerts.presentation.search.view.SCJobSearchResultListFromAlertFragment> {
  private MemberInjector<com.stepstone.base.common.fragment.SCFragment> superMemberInjector = new com.stepstone.base.common.fragment.SCFragment__MemberInjector();
  @Override
  public void inject(com.stepstone.feature.alerts.presentation.search.view.SCJobSearchResultListFromAlertFragment target, Scope scope) {
    // Superclass fields are injected first, so SCFragment's dependencies are set before the
    // subclass ones, and both use the same scope.
    this.superMemberInjector.inject(target, scope);
    // Each getInstance resolves from the given scope, and a lookup that throws leaves the fields
    // after it unset.
    target.emptyListViewComponentTextProvider = scope.getInstance(com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider.class);
    target.criteriaLabelUtil = scope.getInstance(com.stepstone.base.util.SCCriteriaLabelUtil.class);
    target.adapterFactory = scope.getInstance(com.stepstone.base.core.offerlist.presentation.adapter.factory.SCContentItemAdapterFactory.class);
    target.jobSearchResultListFromAlertNavigator = scope.getInstance(com.stepstone.feature.alerts.presentation.search.navigation.SCJobSearchResultListFromAlertNavigator.class);
    target.appRatingInstructor = scope.getInstance(com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor.class);
    // The field receives whatever instance the scope binds to ApplyNowConfigProvider.
    target.deviceConfigurationRepository = scope.getInstance(repository.ApplyNowConfigProvider.class);
  }
}
