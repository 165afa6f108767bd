/*
 * Builds SCCountrySettingsNavigator for Toothpick. createInstance pulls the activity, the
 * confirmation fragment factory and the home intent factory from the scope, then passes them to
 * the constructor.
 */
package com.stepstone.feature.settings.presentation.settings.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.feature.settings.presentation.settings.factory.SCCountryConfirmationFragmentFactory;

import navigation.HomeIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCountrySettingsNavigator__Factory implements Factory<SCCountrySettingsNavigator> {
  @Override
  public SCCountrySettingsNavigator createInstance(Scope scope) {
    // getTargetScope returns its argument, so all three lookups resolve in the scope the request
    // came from or in its parent scopes.
    Scope parentScope = getTargetScope(scope);
    SCActivity activity = parentScope.getInstance(SCActivity.class);
    SCCountryConfirmationFragmentFactory confirmationFragmentFactory = parentScope.getInstance(SCCountryConfirmationFragmentFactory.class);
    HomeIntentFactory homeIntentFactory = parentScope.getInstance(HomeIntentFactory.class);
    // The arguments are positional. If the navigator's constructor reorders or gains a parameter,
    // this call and the lookups above must change with it.
    return new SCCountrySettingsNavigator(activity, confirmationFragmentFactory, homeIntentFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
