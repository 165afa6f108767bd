/*
 * Builds SCBottomNavigationItemsProvider through Toothpick constructor injection. createInstance
 * resolves FeatureFlags and six fragment factories from the caller's scope, one getInstance call
 * each, and passes them straight to the constructor. No flag is true, so each request yields a
 * fresh provider. BottomNavigationTab__MemberInjector in this package asks for one when it fills a
 * tab.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import app.contracts.FeatureFlags;

import fragment.factory.EntranceFragmentFactory;
import fragment.factory.HomeFragmentFactory;
import fragment.factory.JobAlertFragmentFactory;
import fragment.factory.ListingFragmentFactory;
import fragment.factory.SavedJobsFragmentFactory;
import fragment.factory.SettingsFragmentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBottomNavigationItemsProvider__Factory implements Factory<SCBottomNavigationItemsProvider> {
  @Override
  public SCBottomNavigationItemsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in the order written, and an exception from any of them stops creation before
    // the constructor is reached.
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    ListingFragmentFactory listingFragmentFactory = targetScope.getInstance(ListingFragmentFactory.class);
    EntranceFragmentFactory entranceFragmentFactory = targetScope.getInstance(EntranceFragmentFactory.class);
    HomeFragmentFactory homeFragmentFactory = targetScope.getInstance(HomeFragmentFactory.class);
    JobAlertFragmentFactory jobAlertFragmentFactory = targetScope.getInstance(JobAlertFragmentFactory.class);
    SavedJobsFragmentFactory savedJobsFragmentFactory = targetScope.getInstance(SavedJobsFragmentFactory.class);
    SettingsFragmentFactory settingsFragmentFactory = targetScope.getInstance(SettingsFragmentFactory.class);
    // The argument order must match the constructor's parameter list, so adding or reordering a
    // dependency means changing both the lookups above and this call.
    return new SCBottomNavigationItemsProvider(featureFlags, listingFragmentFactory, entranceFragmentFactory, homeFragmentFactory, jobAlertFragmentFactory, savedJobsFragmentFactory, settingsFragmentFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope annotation, the provider is built in whatever scope requests it, and all seven
    // dependencies must be reachable from there.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
