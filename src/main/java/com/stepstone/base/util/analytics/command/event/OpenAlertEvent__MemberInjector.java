/*
 * Toothpick member injector that sets OpenAlertEvent's date provider and alert API utility from
 * the given scope; it only assigns fields, so the event must already exist.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.api.util.SCAlertApiUtil;
import com.stepstone.base.core.common.os.SCDateProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OpenAlertEvent__MemberInjector implements MemberInjector<OpenAlertEvent> {
  @Override
  public void inject(OpenAlertEvent target, Scope scope) {
    target.dateProvider = (SCDateProvider) scope.getInstance(SCDateProvider.class);
    target.alertApiUtil = (SCAlertApiUtil) scope.getInstance(SCAlertApiUtil.class);
  }
}
