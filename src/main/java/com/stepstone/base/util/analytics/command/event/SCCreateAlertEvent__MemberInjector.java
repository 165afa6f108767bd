/*
 * Toothpick member injector that sets SCCreateAlertEvent's five injected fields from the given
 * scope: the date provider, Adjust values, alert value provider, filter mapper and alert API
 * utility.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.api.util.SCAlertApiUtil;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.util.SCAlertValueProvider;
import com.stepstone.base.util.analytics.AdjustEventValuesProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCCreateAlertEvent__MemberInjector implements MemberInjector<SCCreateAlertEvent> {
  @Override
  public void inject(SCCreateAlertEvent target,  Scope scope) {
    // These must be set before reportAdobe or reportAdjust runs, because building the alert
    // parameters and getting the Adjust token both read them.
    target.dateProvider = (SCDateProvider) scope.getInstance(SCDateProvider.class);
    target.adjustEventValuesProvider = (AdjustEventValuesProvider) scope.getInstance(AdjustEventValuesProvider.class);
    target.alertValueProvider = (SCAlertValueProvider) scope.getInstance(SCAlertValueProvider.class);
    target.recentSearchAlertFilterMapper = (SCRecentSearchAlertFilterMapper) scope.getInstance(SCRecentSearchAlertFilterMapper.class);
    target.alertApiUtil = (SCAlertApiUtil) scope.getInstance(SCAlertApiUtil.class);
  }
}
