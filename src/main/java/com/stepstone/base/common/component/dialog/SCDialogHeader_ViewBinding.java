/*
 * Binds SCDialogHeader's title and description fields to their views and clears them again on
 * unbind. The one-argument constructor searches the header itself, and binding fails at
 * construction if either view is missing or is not a TextView.
 */
package com.stepstone.base.common.component.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources10.ViewIds;

@SuppressWarnings("ALL")
public class SCDialogHeader_ViewBinding implements Unbinder {
  private SCDialogHeader target;

  public SCDialogHeader_ViewBinding(SCDialogHeader target) {
    this(target, target);
  }

  public SCDialogHeader_ViewBinding(SCDialogHeader target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_dialog_header_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_dialog_header_description, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SCDialogHeader target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
  }
}
