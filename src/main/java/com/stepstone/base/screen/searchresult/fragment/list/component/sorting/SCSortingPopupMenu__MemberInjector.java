/*
 * Sets the sortingOptionsProvider field of an SCSortingPopupMenu from the given scope, the only
 * field it writes. The popup reads this field right after requesting injection.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.sorting;

import sorting.SortingOptionsProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSortingPopupMenu__MemberInjector implements MemberInjector<SCSortingPopupMenu> {
  @Override
  @SuppressWarnings("unchecked")
  public void inject(SCSortingPopupMenu target, Scope scope) {
    target.sortingOptionsProvider = scope.getInstance(SortingOptionsProvider.class);
  }
}
