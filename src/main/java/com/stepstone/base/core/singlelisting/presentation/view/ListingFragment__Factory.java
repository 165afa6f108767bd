/*
 * Creates a ListingFragment for Toothpick in two steps. First, nine dependencies are resolved from
 * the target scope and passed to the constructor. Then the SCFragment member injector fills in
 * injected members on the new object, using that same scope. The order matters because member
 * injection needs an object that already exists. No caching flag is set, so each request builds a
 * separate fragment.
 */
package com.stepstone.base.core.singlelisting.presentation.view;

import com.stepstone.base.app.BuildInfo;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.core.singlelisting.presentation.navigator.ListingFragmentNavigator;
import com.stepstone.base.core.singlelisting.presentation.view.recommendations.ListingDetailsRecommendationsViewDelegateImpl;
import com.stepstone.base.core.ui.utils.webview.webclient.SCWebViewFullyLoadedHandler;
import com.stepstone.base.util.hints.SCContextualHintsUtil;

import app.contracts.FeatureFlags;

import app.jobsearch.JobSearchView;

import navigation.CompanyHubIntentFactory;

import repository.ConfigRepository;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ListingFragment__Factory implements Factory<ListingFragment> {


  @Override
  public ListingFragment createInstance(Scope scope) {
    // Arguments are resolved left to right in constructor order. getTargetScope returns the given
    // scope on every call, so all nine come from one scope, and a lookup that throws stops
    // creation before the fragment exists.
    ListingFragment target = new ListingFragment(getTargetScope(scope).getInstance(CompanyHubIntentFactory.class), getTargetScope(scope).getInstance(ConfigRepository.class), getTargetScope(scope).getInstance(SCContextualHintsUtil.class), getTargetScope(scope).getInstance(FeatureFlags.class), getTargetScope(scope).getInstance(ListingFragmentNavigator.class), getTargetScope(scope).getInstance(JobSearchView.class), getTargetScope(scope).getInstance(ListingDetailsRecommendationsViewDelegateImpl.class), getTargetScope(scope).getInstance(SCWebViewFullyLoadedHandler.class), getTargetScope(scope).getInstance(BuildInfo.class));
    memberInjector.inject(target, getTargetScope(scope));
    return target;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Created once per factory object and reused for every fragment this factory builds.
   */
  private MemberInjector<SCFragment> memberInjector = new SCFragment__MemberInjector();
}
