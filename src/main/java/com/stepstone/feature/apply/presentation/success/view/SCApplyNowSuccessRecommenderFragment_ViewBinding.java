/*
 * Binds the single recycler view of SCApplyNowSuccessRecommenderFragment through ButterKnife when
 * constructed from the fragment's root view, and clears that reference on unbind.
 */
package com.stepstone.feature.apply.presentation.success.view;

import android.view.View;

import butterknife.Unbinder;

import com.stepstone.base.common.view.recyclerview.SCRecyclerView;

import app.res.ViewIds;

import butterknife.internal.Utils;

public final class SCApplyNowSuccessRecommenderFragment_ViewBinding implements Unbinder {
  private SCApplyNowSuccessRecommenderFragment target;

  public SCApplyNowSuccessRecommenderFragment_ViewBinding(
      SCApplyNowSuccessRecommenderFragment target, View source) {
    this.target = target;

    // The view must exist under this id and be an SCRecyclerView, or binding throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.sc_fragment_apply_now_recommender_recycler_view, "field 'recyclerView'", SCRecyclerView.class);
  }

  @Override
  public void unbind() {
    SCApplyNowSuccessRecommenderFragment target = this.target;
    // A second unbind call throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
