/*
 * Toothpick member injector that sets an SCResponseJsonRequest's objectMapper from the given
 * scope.
 */
package com.stepstone.base.network.generic;

import com.fasterxml.jackson.databind.ObjectMapper;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCResponseJsonRequest__MemberInjector implements MemberInjector<SCResponseJsonRequest> {
  @Override
  public void inject(SCResponseJsonRequest target, Scope scope) {
    target.objectMapper = scope.getInstance(ObjectMapper.class);
  }
}
