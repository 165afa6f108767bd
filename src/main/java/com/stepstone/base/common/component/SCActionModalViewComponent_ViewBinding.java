/*
 * Fills the seven view fields of SCActionModalViewComponent by finding each id under a source view
 * and casting it to the field's type. Utils.findRequiredViewAsType throws if a view is missing or
 * has the wrong type, so the layout must contain all seven. The one-argument constructor uses the
 * component itself as the source, the case ButterKnife.bind(this) uses.
 */
package com.stepstone.base.common.component;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.resources10.ViewIds;

public class SCActionModalViewComponent_ViewBinding implements Unbinder {
    private SCActionModalViewComponent target;

    public SCActionModalViewComponent_ViewBinding(SCActionModalViewComponent target) {
        this(target, target);
    }

    public SCActionModalViewComponent_ViewBinding(SCActionModalViewComponent target, View source) {
        this.target = target;

        // The "field ..." string names the field in the exception message when the lookup fails.
        target.headerTextView = Utils.findRequiredViewAsType(source, ViewIds.st_tv_component_action_modal_view_header, "field 'headerTextView'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, ViewIds.st_iv_component_action_modal_view, "field 'imageView'", ImageView.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, ViewIds.st_tv_component_action_modal_view_message, "field 'messageTextView'", TextView.class);
        target.primaryButtonLabelTextView = Utils.findRequiredViewAsType(source, ViewIds.st_tv_component_action_modal_view_primary_button_label, "field 'primaryButtonLabelTextView'", TextView.class);
        target.primaryButton = Utils.findRequiredViewAsType(source, ViewIds.st_btn_component_action_modal_view_primary_button, "field 'primaryButton'", Button.class);
        target.secondaryButtonLabelTextView = Utils.findRequiredViewAsType(source, ViewIds.st_tv_component_action_modal_view_secondary_button_label, "field 'secondaryButtonLabelTextView'", TextView.class);
        target.secondaryButton = Utils.findRequiredViewAsType(source, ViewIds.st_btn_component_action_modal_view_secondary_button, "field 'secondaryButton'", Button.class);
    }

    @Override
    public void unbind() {
        // Only the reference to the target is dropped; the view fields already assigned on the
        // component keep their values.
        target = null;
    }
}
