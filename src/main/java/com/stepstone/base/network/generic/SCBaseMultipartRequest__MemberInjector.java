/*
 * Toothpick member injector for SCBaseMultipartRequest: runs the SCResponseJsonRequest injector
 * first so objectMapper is set, then fills fileRepository from the same scope.
 */
package com.stepstone.base.network.generic;

import com.stepstone.base.core.common.data.SCFileRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCBaseMultipartRequest__MemberInjector implements MemberInjector<SCBaseMultipartRequest> {
  private MemberInjector<SCResponseJsonRequest> superMemberInjector = new SCResponseJsonRequest__MemberInjector();

  @Override
  public void inject(SCBaseMultipartRequest target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.fileRepository = scope.getInstance(SCFileRepository.class);
  }
}
