/*
 * Links SCRecentSearchHeader's nameTextView to the child view with the header id, and clears that
 * link on unbind. The one-argument constructor uses the header as both the target and the view to
 * search.
 */
package com.stepstone.base.screen.search.component;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.resources10.ViewIds;

public class SCRecentSearchHeader_ViewBinding implements Unbinder {
  private SCRecentSearchHeader target;

  public SCRecentSearchHeader_ViewBinding(SCRecentSearchHeader target) {
    this(target, target);
  }

  public SCRecentSearchHeader_ViewBinding(SCRecentSearchHeader target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the layout lacks this id or the view is
    // not a TextView.
    target.nameTextView = Utils.findRequiredViewAsType(source, ViewIds.st_tv_recent_search_header, "field 'nameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SCRecentSearchHeader target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
  }
}
