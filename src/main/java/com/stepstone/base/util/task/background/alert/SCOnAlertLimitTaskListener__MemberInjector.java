/*
 * Assigns the three injected fields of SCOnAlertLimitTaskListener from a Toothpick scope; there is
 * no parent injector to chain to, since the class has no injected superclass.
 */
package com.stepstone.base.util.task.background.alert;

import app.contracts.FeatureFlags;

import navigation.AlertIntentFactory;
import navigation.HomeIntentFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCOnAlertLimitTaskListener__MemberInjector implements MemberInjector<SCOnAlertLimitTaskListener> {
  @Override public void inject(SCOnAlertLimitTaskListener target, Scope scope) {
    target.featureResolver = (FeatureFlags) scope.getInstance(app.contracts.FeatureFlags.class);
    target.alertIntentFactory = (AlertIntentFactory) scope.getInstance(navigation.AlertIntentFactory.class);
    target.homeIntentFactory = (HomeIntentFactory) scope.getInstance(navigation.HomeIntentFactory.class);
  }
}
