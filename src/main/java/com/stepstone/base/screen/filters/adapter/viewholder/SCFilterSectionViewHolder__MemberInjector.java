/*
 * Sets the holder's deviceApiLevelUtil field to the SCDeviceApiLevelUtil instance obtained from
 * the given toothpick Scope.
 */
package com.stepstone.base.screen.filters.adapter.viewholder;

import com.stepstone.base.core.common.os.SCDeviceApiLevelUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFilterSectionViewHolder__MemberInjector implements MemberInjector<SCFilterSectionViewHolder> {
  @Override public void inject(SCFilterSectionViewHolder target, Scope scope) {
    target.deviceApiLevelUtil = scope.getInstance(SCDeviceApiLevelUtil.class);
  }
}
