/*
 * Toothpick member injector for SCBaseSearchRequest: delegates to the SCResponseJsonRequest
 * injector for objectMapper first, then fills mpsParameterProvider from the same scope.
 */
package com.stepstone.base.network.generic;

import com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCBaseSearchRequest__MemberInjector implements MemberInjector<SCBaseSearchRequest> {
  private MemberInjector<SCResponseJsonRequest> superMemberInjector = new SCResponseJsonRequest__MemberInjector();

  @Override
  public void inject(SCBaseSearchRequest target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.mpsParameterProvider = scope.getInstance(SCMPSParameterProvider.class);
  }
}
