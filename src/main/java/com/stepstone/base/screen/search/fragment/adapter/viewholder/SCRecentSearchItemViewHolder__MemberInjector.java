/*
 * Sets the item view holder's criteriaLabelUtil and filterSectorUtil by resolving each type from
 * the given Toothpick scope; the fields are assigned directly, so they cannot be private.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder;

import com.stepstone.base.db.model.util.SCFilterSectorUtil;
import com.stepstone.base.util.SCCriteriaLabelUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRecentSearchItemViewHolder__MemberInjector implements MemberInjector<SCRecentSearchItemViewHolder> {
  @Override
  public void inject(SCRecentSearchItemViewHolder target, Scope scope) {
    target.criteriaLabelUtil = scope.getInstance(SCCriteriaLabelUtil.class);
    target.filterSectorUtil = scope.getInstance(SCFilterSectorUtil.class);
  }
}
