/*
 * Sets the injectable fields of an AlertCreateRequest. It first reuses the SCResponseJsonRequest
 * injector for the inherited fields, then assigns dateProvider from the given scope.
 */
package com.stepstone.base.network.request;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.network.generic.SCResponseJsonRequest;
import com.stepstone.base.network.generic.SCResponseJsonRequest__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class AlertCreateRequest__MemberInjector implements MemberInjector<AlertCreateRequest> {
  // One superclass injector is held per instance and reused on each inject call.
  private MemberInjector<SCResponseJsonRequest> superMemberInjector = new SCResponseJsonRequest__MemberInjector();

  @Override public void inject(AlertCreateRequest target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.dateProvider = scope.getInstance(SCDateProvider.class);
  }
}
