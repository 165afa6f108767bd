/*
 * Sets the remoteConfigFactory field on an SCRemoteConfigPropertyWrapper from the given scope,
 * which the wrapper's factory passes in as the root scope.
 */
package com.stepstone.base.util.remoteconfig;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRemoteConfigPropertyWrapper__MemberInjector implements MemberInjector<SCRemoteConfigPropertyWrapper> {
  @Override
  public void inject(SCRemoteConfigPropertyWrapper target, Scope scope) {
    target.remoteConfigFactory = scope.getInstance(SCRemoteConfigFactory.class);

  }
}
