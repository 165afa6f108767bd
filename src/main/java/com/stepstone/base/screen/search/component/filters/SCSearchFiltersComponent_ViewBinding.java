/*
 * Binds the search filters component's text input layout and its edit text from a view hierarchy,
 * and clears both fields again on unbind. The one-argument constructor searches the target itself
 * as the source view. Unbind works only once: a second call finds the target already cleared and
 * throws.
 */
package com.stepstone.base.screen.search.component.filters;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources10.ViewIds;

import butterknife.internal.Utils;

public final class SCSearchFiltersComponent_ViewBinding implements Unbinder {
  private SCSearchFiltersComponent target;

  public SCSearchFiltersComponent_ViewBinding(SCSearchFiltersComponent target) {
    this(target, target);
  }

  public SCSearchFiltersComponent_ViewBinding(SCSearchFiltersComponent target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name only labels that failure.
    target.inputFiltersLayout = Utils.findRequiredViewAsType(source, ViewIds.search_filters_layout, "field 'inputFiltersLayout'", TextInputLayout.class);
    target.inputFiltersInput = Utils.findRequiredViewAsType(source, ViewIds.search_filters_input, "field 'inputFiltersInput'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    SCSearchFiltersComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputFiltersLayout = null;
    target.inputFiltersInput = null;
  }
}
