/*
 * Injects an SCListingRequest by running the SCResponseJsonRequest injector for the inherited
 * fields and then resolving its listing parameter provider from the same scope.
 */
package com.stepstone.base.network.request;

import com.stepstone.base.network.generic.SCResponseJsonRequest;
import com.stepstone.base.network.generic.SCResponseJsonRequest__MemberInjector;
import com.stepstone.base.network.request.parameterprovider.SCListingParameterProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class SCListingRequest__MemberInjector implements MemberInjector<SCListingRequest> {
  private MemberInjector<SCResponseJsonRequest> superMemberInjector = new SCResponseJsonRequest__MemberInjector();

  @Override public void inject(SCListingRequest target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // The provider comes from the scope passed to inject, so requests injected in different scopes
    // may receive different provider bindings.
    target.listingParameterProvider = scope.getInstance(SCListingParameterProvider.class);
  }
}
