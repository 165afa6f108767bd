/*
 * Connects SCSearchFragment's list and search form fields to views found by id in the given root
 * view. The constructor fails if either view is missing or has the wrong type. unbind clears both
 * fields and the stored target, and a second call throws IllegalStateException.
 */
package com.stepstone.base.screen.search.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;

import butterknife.internal.Utils;

import app.resources10.ViewIds;

public class SCSearchFragment_ViewBinding implements Unbinder {
  private SCSearchFragment target;

  public SCSearchFragment_ViewBinding(SCSearchFragment target, View source) {
    this.target = target;

    target.searchListRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.sc_fragment_search_list, "field 'searchListRecyclerView'", SCRecyclerView.class);
    target.searchFormComponent = Utils.findRequiredViewAsType(source, ViewIds.sc_fragment_search_form_component, "field 'searchFormComponent'", SCSearchFormComponent.class);
  }

  @Override
  public void unbind() {
    SCSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target is what lets a repeated unbind be detected.
    this.target = null;

    target.searchListRecyclerView = null;
    target.searchFormComponent = null;
  }
}
