/*
 * Fills the injectable fields of an ActiveEmailAlertCreateRequest: the inherited
 * SCResponseJsonRequest fields first, then its own date provider.
 */
package com.stepstone.base.network.request;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.network.generic.SCResponseJsonRequest;
import com.stepstone.base.network.generic.SCResponseJsonRequest__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class ActiveEmailAlertCreateRequest__MemberInjector implements MemberInjector<ActiveEmailAlertCreateRequest> {
  private MemberInjector<SCResponseJsonRequest> superMemberInjector = new SCResponseJsonRequest__MemberInjector();

  @Override public void inject(ActiveEmailAlertCreateRequest target, Scope scope) {
    // The superclass injector runs first, so inherited fields are filled before this class's own
    // field. The target must already be constructed.
    superMemberInjector.inject(target, scope);
    target.dateProvider = scope.getInstance(SCDateProvider.class);
  }
}
