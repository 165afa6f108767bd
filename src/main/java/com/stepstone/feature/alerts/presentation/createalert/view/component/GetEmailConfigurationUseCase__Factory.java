/*
 * Assembles a GetEmailConfigurationUseCase from the session utility, user provider and app
 * preferences found in the requesting scope, passing them by position to the constructor. No scope
 * or singleton flag is set, so each request produces a separate use case.
 */
package com.stepstone.feature.alerts.presentation.createalert.view.component;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUserProvider;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetEmailConfigurationUseCase__Factory implements Factory<GetEmailConfigurationUseCase> {
  @Override public GetEmailConfigurationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three lookups follow the constructor's parameter order, so any change to that
    // constructor's signature has to be mirrored in the call below.
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    SCUserProvider userProvider = targetScope.getInstance(SCUserProvider.class);
    AppPreferences preferences = targetScope.getInstance(AppPreferences.class);
    return new GetEmailConfigurationUseCase(sessionUtil, userProvider, preferences);
  }

  @Override public boolean hasReleasableAnnotation() { return false; }

  @Override public boolean hasSingletonAnnotation() { return false; }

  @Override public boolean hasScopeAnnotation() { return false; }

  @Override public boolean hasProvidesSingletonAnnotation() { return false; }

  @Override public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override public Scope getTargetScope(Scope scope) {
      return scope;
  }
}
