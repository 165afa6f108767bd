/*
 * Sets the sharedPreferencesRepository field of an SCDebugPreferencesUtil to the instance the
 * given scope resolves; its factory calls this with the root scope right after construction.
 */
package com.stepstone.base.util;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCDebugPreferencesUtil__MemberInjector implements MemberInjector<com.stepstone.base.util.SCDebugPreferencesUtil> {
  @Override
  public void inject(com.stepstone.base.util.SCDebugPreferencesUtil target, Scope scope) {
    ((com.stepstone.base.util.SCDebugPreferencesUtil) target).sharedPreferencesRepository = (com.stepstone.base.core.common.data.SCSharedPreferencesRepository) scope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
  }
}
