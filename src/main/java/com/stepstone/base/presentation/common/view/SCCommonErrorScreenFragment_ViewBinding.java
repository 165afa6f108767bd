/*
 * Butter Knife binding for the common error screen fragment. On construction it finds the retry
 * component in the given view and stores it on the fragment.
 */
package com.stepstone.base.presentation.common.view;

import android.view.View;

import butterknife.Unbinder;

import com.stepstone.base.common.component.SCRetryComponent;

import app.drawable2.ViewIds;

import butterknife.internal.Utils;

public final class SCCommonErrorScreenFragment_ViewBinding implements Unbinder {
  private SCCommonErrorScreenFragment target;

  public SCCommonErrorScreenFragment_ViewBinding(SCCommonErrorScreenFragment target, View source) {
    this.target = target;

    target.retryComponent = Utils.findRequiredViewAsType(source, ViewIds.fragment_common_error_screen_retry_component, "field 'retryComponent'", SCRetryComponent.class);
  }

  @Override
  public void unbind() {
    // This only drops the binder's own reference, and the fragment's retryComponent field stays
    // set.
    target = null;
  }
}
