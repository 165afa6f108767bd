/*
 * Looks up the two spinners of SCPickerDoubleChildFilterViewHolder in its item view by id and
 * assigns them. It fails with an exception naming the field when a view is absent or not a
 * Spinner. unbind nulls both fields and drops the target, so it can run only once; a second call
 * throws IllegalStateException.
 */
package com.stepstone.base.screen.filters.adapter.viewholder.pickerdouble;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.resources6.ViewIds;

public class SCPickerDoubleChildFilterViewHolder_ViewBinding implements Unbinder {
    private SCPickerDoubleChildFilterViewHolder target;

    public SCPickerDoubleChildFilterViewHolder_ViewBinding(SCPickerDoubleChildFilterViewHolder target, View source) {
        this.target = target;

        target.firstSpinner = Utils.findRequiredViewAsType(source, ViewIds.sc_item_filter_picker_double_first_spinner, "field 'firstSpinner'", Spinner.class);
        target.secondSpinner = Utils.findRequiredViewAsType(source, ViewIds.sc_item_filter_picker_double_second_spinner, "field 'secondSpinner'", Spinner.class);
    }

    @Override
    public void unbind() {
        SCPickerDoubleChildFilterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstSpinner = null;
        target.secondSpinner = null;
    }
}
