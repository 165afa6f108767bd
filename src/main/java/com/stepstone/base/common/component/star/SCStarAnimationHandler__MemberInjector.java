/*
 * Sets SCStarAnimationHandler's spring helper from the scope passed in; no other field is
 * injected.
 */
package com.stepstone.base.common.component.star;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCStarAnimationHandler__MemberInjector implements MemberInjector<SCStarAnimationHandler> {
  @Override
  public void inject(SCStarAnimationHandler target, Scope scope) {
    target.springUtil = scope.getInstance(com.stepstone.base.util.animation.SCSpringUtil.class);
  }
}
