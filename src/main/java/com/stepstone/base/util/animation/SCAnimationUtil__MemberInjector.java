/*
 * Sets the package-visible attributeObtainer field of SCAnimationUtil from the scope it is given.
 * The factory passes the root scope.
 */
package com.stepstone.base.util.animation;

import com.stepstone.base.core.common.os.SCAttributeObtainer;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCAnimationUtil__MemberInjector implements MemberInjector<com.stepstone.base.util.animation.SCAnimationUtil> {
  @Override
  public void inject(com.stepstone.base.util.animation.SCAnimationUtil target, Scope scope) {
    target.attributeObtainer = scope.getInstance(SCAttributeObtainer.class);
  }
}
