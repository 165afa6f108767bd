/*
 * Resolves the event bus provider, permission request helper, permission checker and app
 * preferences from the given scope. It assigns them to the permission check state's matching
 * fields. The state reads these fields in onEnter, onExit and onEvent.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker;
import com.stepstone.base.util.SCRequestPermissionUtil;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckLocationPermissionState__MemberInjector implements MemberInjector<SCCheckLocationPermissionState> {
  @Override
  public void inject(SCCheckLocationPermissionState target, Scope scope) {
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
    target.permissionUtil = scope.getInstance(SCRequestPermissionUtil.class);
    target.permissionChecker = scope.getInstance(SCPermissionChecker.class);
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
  }
}
