/*
 * Sets the objectMapper field of an SCErrorBodyResponseDelegate by resolving an ObjectMapper from
 * the given scope.
 */
package com.stepstone.base.network.error;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCErrorBodyResponseDelegate__MemberInjector implements MemberInjector<SCErrorBodyResponseDelegate> {
  @Override public void inject(SCErrorBodyResponseDelegate target, Scope scope) {
    target.objectMapper = scope.getInstance(com.fasterxml.jackson.databind.ObjectMapper.class);
  }
}
