/*
 * Injects an SCAlertCreateRequest: the superclass injector fills the inherited
 * SCResponseJsonRequest fields, then dateProvider is looked up in the same scope.
 */
package com.stepstone.base.network.request;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.network.generic.SCResponseJsonRequest;
import com.stepstone.base.network.generic.SCResponseJsonRequest__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class SCAlertCreateRequest__MemberInjector implements MemberInjector<SCAlertCreateRequest> {
  private MemberInjector<SCResponseJsonRequest> superMemberInjector = new SCResponseJsonRequest__MemberInjector();

  @Override public void inject(SCAlertCreateRequest target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // The field is assigned directly, so it cannot be private, and it is replaced on every inject
    // call.
    target.dateProvider = scope.getInstance(SCDateProvider.class);
  }
}
