/*
 * Fills SCSearchFragment's injected fields from the given scope. The superclass injector first
 * fills the fields SCFragment declares. Then the fragment's own six dependencies are looked up by
 * type and assigned.
 */
package com.stepstone.base.screen.search.fragment;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.util.message.SCToastUtil;

import repository.AppPreferences;
import repository.ConfigRepository;
import repository.ListingDetailsView;

import app.contracts.DeepLinkParser;

import fragment.factory.ListingFragmentFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchFragment__MemberInjector implements MemberInjector<SCSearchFragment> {
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override
  public void inject(SCSearchFragment target, Scope scope) {
    // The superclass step runs first, so the SCFragment fields are already set when the subclass
    // fields are assigned.
    superMemberInjector.inject(target, scope);

    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.deepLinkingUtil = scope.getInstance(DeepLinkParser.class);
    target.toastUtil = scope.getInstance(SCToastUtil.class);
    target.pageViewTrackingRepository = scope.getInstance(ListingDetailsView.class);

    target.settingsFragmentProvider = scope.getInstance(ListingFragmentFactory.class);
  }
}
