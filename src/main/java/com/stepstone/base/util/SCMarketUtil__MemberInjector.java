/*
 * Fills SCMarketUtil's package-visible configRepository field from the given scope once the object
 * exists.
 */
package com.stepstone.base.util;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarketUtil__MemberInjector implements MemberInjector<com.stepstone.base.util.SCMarketUtil> {
  @Override
  public void inject(com.stepstone.base.util.SCMarketUtil target, Scope scope) {
    target.configRepository = scope.getInstance(repository.ConfigRepository.class);
  }
}
