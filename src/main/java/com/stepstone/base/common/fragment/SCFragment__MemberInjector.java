/*
 * Sets both injected fields of SCFragment, the tracker manager and the fragment utility, by
 * looking each one up in the supplied scope by class. It must run before any lifecycle callback
 * that uses them.
 */
package com.stepstone.base.common.fragment;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFragment__MemberInjector implements MemberInjector<SCFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public void inject(final SCFragment target, final Scope scope) {
    target.trackerManager = (com.stepstone.base.util.analytics.SCTrackerManager) scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    target.fragmentUtil = (com.stepstone.base.util.fragment.SCFragmentUtil) scope.getInstance(com.stepstone.base.util.fragment.SCFragmentUtil.class);
  }
}
