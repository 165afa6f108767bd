/*
 * Builds the alert search results navigator for Toothpick by resolving an activity, a listing
 * model mapper and two intent factories from the nearest parent scope tagged with ScreenScope,
 * then passing them to the constructor. Both the scope and singleton flags are set, so Toothpick
 * keeps one navigator per such screen scope and reuses it for later requests.
 */
package com.stepstone.feature.alerts.presentation.search.navigation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCJobSearchResultListFromAlertNavigator__Factory implements Factory<com.stepstone.feature.alerts.presentation.search.navigation.SCJobSearchResultListFromAlertNavigator> {
  @Override
  public com.stepstone.feature.alerts.presentation.search.navigation.SCJobSearchResultListFromAlertNavigator createInstance(Scope scope) {
    // Lookups run against the screen scope rather than the requesting scope, so the SCActivity
    // injected is the one bound at screen level.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.domain.model.mapper.SCListingModelMapper listingModelMapper = targetScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class);
    navigation.LoginScreenIntentFactory loginScreenIntentFactory = targetScope.getInstance(navigation.LoginScreenIntentFactory.class);
    navigation.ListingScreenIntentFactory listingScreenIntentFactory = targetScope.getInstance(navigation.ListingScreenIntentFactory.class);
    return new com.stepstone.feature.alerts.presentation.search.navigation.SCJobSearchResultListFromAlertNavigator(activity, listingModelMapper, loginScreenIntentFactory, listingScreenIntentFactory);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(app.scope2.ScreenScope.class);
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
  /**
   * Together with hasScopeAnnotation, true here makes Toothpick cache the first instance it
   * creates in the target scope.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
