/*
 * Binds SCRecentSearchItem's description and filter text views by id and nulls them on unbind,
 * holding the target only until then.
 */
package com.stepstone.base.screen.search.component;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.resources10.ViewIds;

public class SCRecentSearchItem_ViewBinding implements Unbinder {
  private SCRecentSearchItem target;

  public SCRecentSearchItem_ViewBinding(SCRecentSearchItem target) {
    this(target, target);
  }

  /**
   * source is the view searched for the children. The one-argument constructor passes the item
   * itself, because the children sit inside it.
   */
  public SCRecentSearchItem_ViewBinding(SCRecentSearchItem target, View source) {
    this.target = target;

    target.descriptionTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_tv_recent_search_item_description, "field 'descriptionTextView'", TextView.class);
    // Both lookups must succeed: a missing id or a view of the wrong type throws, naming the
    // field.
    target.filterTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_tv_recent_search_item_filter, "field 'filterTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SCRecentSearchItem target = this.target;
    // Clearing target before the fields are nulled makes a second unbind call throw instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextView = null;
    target.filterTextView = null;
  }
}
