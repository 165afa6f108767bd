/*
 * Binds the search button of SCRecentSearchButtonViewHolder and releases it on unbind.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.resources10.ViewIds;

public final class SCRecentSearchButtonViewHolder_ViewBinding implements Unbinder {
  private SCRecentSearchButtonViewHolder target;

  public SCRecentSearchButtonViewHolder_ViewBinding(SCRecentSearchButtonViewHolder target,
      View source) {
    this.target = target;

    // Looks up btn_search_submit under source as a Button; ButterKnife fails here if the view is
    // missing or of another type.
    target.searchButton = Utils.findRequiredViewAsType(source, ViewIds.btn_search_submit, "field 'searchButton'", Button.class);
  }

  @Override
  public void unbind() {
    SCRecentSearchButtonViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchButton = null;
  }
}
