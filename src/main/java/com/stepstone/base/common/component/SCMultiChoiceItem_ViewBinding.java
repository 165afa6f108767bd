/*
 * Assigns SCMultiChoiceItem's name text and mark image fields by id from a source view. A missing
 * view or a wrong type throws. The one-argument form uses the item itself as the source.
 */
package com.stepstone.base.common.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.resources10.ViewIds;

public class SCMultiChoiceItem_ViewBinding implements Unbinder {
    private SCMultiChoiceItem target;

    public SCMultiChoiceItem_ViewBinding(SCMultiChoiceItem target) {
        this(target, target);
    }

    public SCMultiChoiceItem_ViewBinding(SCMultiChoiceItem target, View source) {
        this.target = target;

        target.nameTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_multi_choice_item_name_text, "field 'nameTextView'", TextView.class);
        target.markImageView = Utils.findRequiredViewAsType(source, ViewIds.sc_multi_choice_item_image, "field 'markImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Only the target reference is cleared; the item's fields stay set.
        target = null;
    }
}
