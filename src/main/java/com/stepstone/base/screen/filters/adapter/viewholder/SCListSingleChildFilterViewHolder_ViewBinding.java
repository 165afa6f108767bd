/*
 * Binds SCListSingleChildFilterViewHolder's radioButton from the item view by id, throwing if it
 * is absent or not a RadioButton. unbind clears it and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.stepstone.base.screen.filters.adapter.viewholder;

import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.resources6.ViewIds;

public class SCListSingleChildFilterViewHolder_ViewBinding implements Unbinder {
    private SCListSingleChildFilterViewHolder target;

    public SCListSingleChildFilterViewHolder_ViewBinding(SCListSingleChildFilterViewHolder target, View source) {
        this.target = target;

        target.radioButton = Utils.findRequiredViewAsType(source, ViewIds.sc_item_filter_list_single_radio_button, "field 'radioButton'", RadioButton.class);
    }

    @Override
    public void unbind() {
        SCListSingleChildFilterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioButton = null;
    }
}
