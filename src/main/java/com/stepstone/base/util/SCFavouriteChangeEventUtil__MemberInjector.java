/*
 * Sets the androidObjectsFactory field of an SCFavouriteChangeEventUtil to the instance the given
 * scope resolves; its factory calls this with the root scope right after construction.
 */
package com.stepstone.base.util;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFavouriteChangeEventUtil__MemberInjector implements MemberInjector<com.stepstone.base.util.SCFavouriteChangeEventUtil> {
  @Override
  public void inject(com.stepstone.base.util.SCFavouriteChangeEventUtil target, Scope scope) {
    ((com.stepstone.base.util.SCFavouriteChangeEventUtil) target).androidObjectsFactory = (com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory) scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
  }
}
