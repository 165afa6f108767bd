/*
 * Injects an SCRefreshOAuthTokensRequest: the superclass injector sets the inherited fields, then
 * preferencesRepository receives the AppPreferences bound in the scope.
 */
package com.stepstone.base.network.request;

import com.stepstone.base.network.generic.SCResponseJsonRequest;
import com.stepstone.base.network.generic.SCResponseJsonRequest__MemberInjector;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class SCRefreshOAuthTokensRequest__MemberInjector implements MemberInjector<SCRefreshOAuthTokensRequest> {
  private MemberInjector<SCResponseJsonRequest> superMemberInjector = new SCResponseJsonRequest__MemberInjector();

  @Override public void inject(SCRefreshOAuthTokensRequest target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // If AppPreferences has no binding reachable from this scope, the lookup fails after the
    // inherited fields have already been set.
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
  }
}
