/*
 * Toothpick member injector for SCRequestOffersState: inject fills the network request manager,
 * preferences, request factory, section handler and criteria mapper from the given scope.
 */
package com.stepstone.base.common.content.state;

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SCItemsSectionHandler;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestOffersState__MemberInjector implements MemberInjector<SCRequestOffersState> {
  @Override public void inject(SCRequestOffersState target, Scope scope) {
    // The same manager both executes the tagged search request and cancels it.
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.itemsSectionHandler = scope.getInstance(SCItemsSectionHandler.class);
    target.searchCriteriaMapper = scope.getInstance(SCSearchCriteriaMapper.class);
  }
}
