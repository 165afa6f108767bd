/*
 * Toothpick member injector for SCAbstractSearchEvent that sets its session, preferences, config,
 * locale and Adjust value fields from the scope passed in.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.analytics.AdjustEventValuesProvider;

import repository.AppPreferences;
import repository.ConfigRepository;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCAbstractSearchEvent__MemberInjector implements MemberInjector<SCAbstractSearchEvent> {
  @Override
  public void inject(SCAbstractSearchEvent target, Scope scope) {
    // Each field is set by its own scope lookup, in this order; if a lookup throws, the fields set
    // before it stay set and the later ones do not.
    target.sessionUtil = (SCSessionUtil) scope.getInstance(SCSessionUtil.class);
    target.preferencesRepository = (AppPreferences) scope.getInstance(AppPreferences.class);
    target.configRepository = (ConfigRepository) scope.getInstance(ConfigRepository.class);
    target.localeUtil = (SCLocaleUtil) scope.getInstance(SCLocaleUtil.class);
    target.adjustEventValuesProvider = (AdjustEventValuesProvider) scope.getInstance(AdjustEventValuesProvider.class);
  }
}
