/*
 * Binds SCLoaderButton's text label and progress bar fields to views found in the source view, and
 * sets them to null on unbind. Both views are required: a missing id, or a view of the wrong type,
 * stops binding with an exception.
 */
package com.stepstone.base.common.component.loaderbutton;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import app.resources10.ViewIds;

@SuppressWarnings("ALL")
public final class SCLoaderButton_ViewBinding implements Unbinder {
  private SCLoaderButton target;

  public SCLoaderButton_ViewBinding(SCLoaderButton target) {
    this(target, target);
  }

  public SCLoaderButton_ViewBinding(SCLoaderButton target, View source) {
    this.target = target;

    target.buttonText = Utils.findRequiredViewAsType(source, ViewIds.sc_component_loader_button_text, "field 'buttonText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, ViewIds.sc_component_loader_button_progress_bar, "field 'progressBar'", MaterialProgressBar.class);
  }

  @Override
  public void unbind() {
    SCLoaderButton target = this.target;
    // Unbinding twice throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonText = null;
    target.progressBar = null;
  }
}
