/*
 * Sets the androidObjectsFactory field of a constructed SCActivityResolverUtil from the
 * SCAndroidObjectsFactory resolved in the given scope, which its factory sets to the root.
 */
package com.stepstone.base.util;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCActivityResolverUtil__MemberInjector implements MemberInjector<SCActivityResolverUtil> {
  @Override
  public void inject(SCActivityResolverUtil target, Scope scope) {
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
  }
}
