/*
 * Vertical header view for custom dialogs that shows a title and a description, each set from a
 * string resource id. Both constructors run the same setup, which inflates the header layout into
 * this view and only then binds the two text fields.
 */
package com.stepstone.base.common.component.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.resources10.LayoutIds;
import app.resources10.ViewIds;

public class SCDialogHeader extends LinearLayout {

    @BindView(ViewIds.sc_dialog_header_title)
    protected TextView titleTextView;
    @BindView(ViewIds.sc_dialog_header_description)
    protected TextView descriptionTextView;

    public SCDialogHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public SCDialogHeader(Context context) {
        super(context);
        setup(context);
    }

    private void setup(Context context) {
        // Inflating with attachToRoot true adds the layout's children to this LinearLayout.
        // Binding has to come after this step, because the title and description ids only exist
        // once the layout is inflated.
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_dialog_custom_header, this, true);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
    }

    public void setDescription(int descriptionResId) {
        descriptionTextView.setText(descriptionResId);
    }

    public void setTitle(int titleResId) {
        titleTextView.setText(titleResId);
    }
}
