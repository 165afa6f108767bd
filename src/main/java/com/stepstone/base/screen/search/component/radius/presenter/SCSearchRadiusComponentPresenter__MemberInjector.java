/*
 * Fills a radius presenter's config repository field from the given scope; bindView reads this
 * field, so injection has to happen first.
 */
package com.stepstone.base.screen.search.component.radius.presenter;

import repository.ConfigRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchRadiusComponentPresenter__MemberInjector implements MemberInjector<SCSearchRadiusComponentPresenter> {
  @Override
  public void inject(SCSearchRadiusComponentPresenter target, Scope scope) {
    target.configRepository = scope.getInstance(ConfigRepository.class);
  }
}
