/*
 * Sets SCUriUtil's protected resources field from the Resources binding of the given scope.
 */
package com.stepstone.base.util;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUriUtil__MemberInjector implements MemberInjector<com.stepstone.base.util.SCUriUtil> {
  @Override
  public void inject(com.stepstone.base.util.SCUriUtil target, Scope scope) {
    target.resources = scope.getInstance(android.content.res.Resources.class);
  }
}
