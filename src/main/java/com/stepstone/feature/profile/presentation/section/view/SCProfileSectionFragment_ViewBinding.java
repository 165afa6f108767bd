/*
 * Butterknife binding that assigns the fragment's toolbar from the given view when it is
 * constructed and clears it on unbind, throwing if unbind is called a second time.
 */
package com.stepstone.feature.profile.presentation.section.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import app.res2.ResourceIds;

import butterknife.internal.Utils;

public final class SCProfileSectionFragment_ViewBinding implements Unbinder {
  private SCProfileSectionFragment target;

  public SCProfileSectionFragment_ViewBinding(SCProfileSectionFragment target, View source) {
    this.target = target;

    // Throws if source holds no view with ResourceIds.toolbar of type Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, ResourceIds.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SCProfileSectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
