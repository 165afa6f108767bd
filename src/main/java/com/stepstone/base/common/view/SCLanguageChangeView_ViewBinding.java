/*
 * ButterKnife binding that looks up the required language label TextView in the source view,
 * assigns it to the target's field, and clears that field on unbind.
 */
package com.stepstone.base.common.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.resources10.ViewIds;

public class SCLanguageChangeView_ViewBinding implements Unbinder {
  private SCLanguageChangeView target;

  public SCLanguageChangeView_ViewBinding(SCLanguageChangeView target) {
    // The view itself is used as the root for the lookup.
    this(target, target);
  }

  public SCLanguageChangeView_ViewBinding(SCLanguageChangeView target, View source) {
    this.target = target;

    target.currentLanguageTextView = Utils.findRequiredViewAsType(source, ViewIds.st_tv_language_change_label, "field 'currentLanguageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SCLanguageChangeView target = this.target;
    // A second unbind throws, because the first one sets the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentLanguageTextView = null;
  }
}
