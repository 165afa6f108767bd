/*
 * Fills the dialog fragment's trackerManager field by looking up SCTrackerManager in the given
 * scope by its class.
 */
package com.stepstone.base.common.fragment;

import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCDialogFragment__MemberInjector implements MemberInjector<SCDialogFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public void inject(final SCDialogFragment target, final Scope scope) {
    target.trackerManager = (com.stepstone.base.util.analytics.SCTrackerManager) scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
  }
}
