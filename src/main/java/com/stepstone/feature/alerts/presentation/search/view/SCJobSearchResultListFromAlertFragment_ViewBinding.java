/*
 * Binds the views of the alert search results fragment with ButterKnife. The constructor looks up
 * seven views by id in the given root view and stores them in the fragment's fields, and unbind
 * clears those fields again. The binding holds the fragment reference between the two calls, and
 * unbind may run only once.
 */
package com.stepstone.feature.alerts.presentation.search.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.component.SCRetryComponent;
import com.stepstone.base.common.component.actionbanner.SCActionBannerLayoutComponent;
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;

import butterknife.internal.Utils;

import app.drawable3.ViewIds;

public final class SCJobSearchResultListFromAlertFragment_ViewBinding implements Unbinder {
  private SCJobSearchResultListFromAlertFragment target;

  public SCJobSearchResultListFromAlertFragment_ViewBinding(SCJobSearchResultListFromAlertFragment target,
      View source) {
    this.target = target;

    // Each lookup is required, so if the id is absent or the view has another type, ButterKnife
    // throws IllegalStateException and uses the quoted field description in the message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, ViewIds.fragment_search_result_list_from_alert_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.fragment_search_result_list_from_alert_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The toolbar and progress bar use shared ids rather than fragment-specific ones, and they
    // must still sit inside the source view passed in.
    target.toolbar = Utils.findRequiredViewAsType(source, ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, ViewIds.toolbar_progress_bar, "field 'progressBar'", SCDelayedProgressBar.class);
    target.errorRetryView = Utils.findRequiredViewAsType(source, ViewIds.fragment_search_result_list_from_alert_retry_component, "field 'errorRetryView'", SCRetryComponent.class);
    target.emptyListViewComponent = Utils.findRequiredViewAsType(source, ViewIds.fragment_search_result_list_from_alert_empty_list_view, "field 'emptyListViewComponent'", SCEmptyListViewComponent.class);
    target.actionBannerLayoutComponent = Utils.findRequiredViewAsType(source, ViewIds.fragment_search_result_list_action_banner_layout, "field 'actionBannerLayoutComponent'", SCActionBannerLayoutComponent.class);
  }

  public void unbind() {
    SCJobSearchResultListFromAlertFragment target = this.target;
    // A second call finds target null and throws, so each binding must be paired with exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds any of the bound views after
    // unbinding.
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.progressBar = null;
    target.errorRetryView = null;
    target.emptyListViewComponent = null;
    target.actionBannerLayoutComponent = null;
  }
}
