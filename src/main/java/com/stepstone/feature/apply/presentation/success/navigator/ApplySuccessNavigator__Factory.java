/*
 * Provides one ApplySuccessNavigator per screen scope. It gathers five collaborators from the
 * nearest ScreenScope: the activity, the fragment helper, the listing-screen intent factory, the
 * success transition helper and the listing model mapper. The singleton and scope flags are true,
 * so later requests within that screen get the same navigator.
 */
package com.stepstone.feature.apply.presentation.success.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.feature.apply.presentation.success.view.transitions.ApplySuccessTransitionUtil;

import app.scope2.ScreenScope;

import navigation.ListingScreenIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplySuccessNavigator__Factory implements Factory<ApplySuccessNavigator> {
  @Override
  public ApplySuccessNavigator createInstance(Scope scope) {
    // All lookups go through the ScreenScope parent, so the activity and helpers belong to the
    // screen that owns the navigator, not to the requesting child scope.
    Scope targetScope = getTargetScope(scope);
    SCActivity sCActivity = targetScope.getInstance(SCActivity.class);
    SCFragmentUtil sCFragmentUtil = targetScope.getInstance(SCFragmentUtil.class);
    ListingScreenIntentFactory scListingScreenIntentFactory = targetScope.getInstance(ListingScreenIntentFactory.class);
    ApplySuccessTransitionUtil scApplySuccessTransitionUtil = targetScope.getInstance(ApplySuccessTransitionUtil.class);
    SCListingModelMapper sCListingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    return new ApplySuccessNavigator(sCActivity, sCFragmentUtil, scListingScreenIntentFactory, scApplySuccessTransitionUtil, sCListingModelMapper);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with the scope flag, this makes Toothpick store the first navigator in the screen
    // scope and return it on later requests.
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The nearest ScreenScope ancestor fixes both where dependencies come from and how long the
    // shared instance lives.
    return scope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
