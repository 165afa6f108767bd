/*
 * Fills the radius factory's config repository field by asking the given scope for a
 * ConfigRepository instance once the factory is constructed.
 */
package com.stepstone.base.screen.search.component.radius.factory;

import repository.ConfigRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchRadiusComponentFactory__MemberInjector implements MemberInjector<SCSearchRadiusComponentFactory> {
  @Override
  public void inject(SCSearchRadiusComponentFactory target, Scope scope) {
    target.configRepository = scope.getInstance(ConfigRepository.class);
  }
}
