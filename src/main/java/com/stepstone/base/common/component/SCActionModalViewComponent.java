/*
 * A modal panel that inflates its own layout, binds the child views, then reads the header,
 * message, two button labels, two button texts and an image from XML attributes and applies each
 * one through the public setters. Callers can use the same setters again later. The label and
 * button-text setters hide their view (GONE) when the text is null or empty, so leaving out an
 * attribute removes that element. The header and message setters always assign the text. The host
 * attaches click handling to the two buttons through the two listener setters.
 */
package com.stepstone.base.common.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.resources10.LayoutIds;
import app.resources10.StyleableAttrs;
import app.resources10.ViewIds;

public class SCActionModalViewComponent extends LinearLayout {

    @BindView(ViewIds.st_tv_component_action_modal_view_header)
    TextView headerTextView;

    @BindView(ViewIds.st_iv_component_action_modal_view)
    ImageView imageView;

    @BindView(ViewIds.st_tv_component_action_modal_view_message)
    TextView messageTextView;

    @BindView(ViewIds.st_tv_component_action_modal_view_primary_button_label)
    TextView primaryButtonLabelTextView;

    /**
     * The annotation refers to the public constant declared below, so the binding and outside code
     * use the same id.
     */
    @BindView(primaryButtonId)
    public Button primaryButton;

    @BindView(ViewIds.st_tv_component_action_modal_view_secondary_button_label)
    TextView secondaryButtonLabelTextView;

    @BindView(secondaryButtonId)
    public Button secondaryButton;
    /**
     * Public so other code can refer to the buttons' view ids, for example to tell the two buttons
     * apart by id.
     */
    public static final int primaryButtonId = ViewIds.st_btn_component_action_modal_view_primary_button;
    public static final int secondaryButtonId = ViewIds.st_btn_component_action_modal_view_secondary_button;

    /**
     * This is the only constructor, so the view must be created with an AttributeSet, as happens
     * when it is inflated from XML.
     */
    public SCActionModalViewComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attributeSet) {
        // Passing true attaches the inflated layout as children of this LinearLayout. The views
        // must exist before ButterKnife.bind on the next line looks them up by id.
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_action_modal_view, this, true);
        ButterKnife.bind(this);

        // A default style attribute and style resource of 0 mean no default style is applied.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.SCActionModalViewComponent, 0, 0);
        String headerText = typedArray.getString(StyleableAttrs.SCActionModalViewComponent_header);
        String messageText = typedArray.getString(StyleableAttrs.SCActionModalViewComponent_message);
        String primaryButtonLabel = typedArray.getString(StyleableAttrs.SCActionModalViewComponent_primaryButtonLabel);
        String secondaryButtonLabel = typedArray.getString(StyleableAttrs.SCActionModalViewComponent_secondaryButtonLabel);
        String primaryButtonTextText = typedArray.getString(StyleableAttrs.SCActionModalViewComponent_primaryButtonText);
        String secondaryButtonTextText = typedArray.getString(StyleableAttrs.SCActionModalViewComponent_secondaryButtonText);
        // A result of 0 means no image attribute was given; setImage treats 0 as "leave the image
        // alone".
        int imageResId = typedArray.getResourceId(StyleableAttrs.SCActionModalViewComponent_image, 0);
        // The TypedArray is recycled only after every value has been copied into locals, because
        // it must not be read after recycling.
        typedArray.recycle();

        // The setters run only after binding, because each one touches a bound view field.
        setHeader(headerText);
        setMessage(messageText);
        setPrimaryButtonLabel(primaryButtonLabel);
        setPrimaryButtonText(primaryButtonTextText);
        setSecondaryButtonLabel(secondaryButtonLabel);
        setSecondaryButtonText(secondaryButtonTextText);
        setImage(imageResId);
    }

    /**
     * With 0 the ImageView is not touched, so its visibility stays as the layout file sets it;
     * this method never hides it.
     */
    private void setImage(int imageResId) {
        if (imageResId != 0) {
            imageView.setImageResource(imageResId);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public void setPrimaryButtonLabel(String primaryButtonLabel) {
        // TextUtils.isEmpty is true for both null and "", so either value hides the label.
        if (!TextUtils.isEmpty(primaryButtonLabel)) {
            primaryButtonLabelTextView.setText(primaryButtonLabel);
            primaryButtonLabelTextView.setVisibility(View.VISIBLE);
        } else {
            primaryButtonLabelTextView.setVisibility(View.GONE);
        }
    }

    public void setPrimaryButtonText(String primaryButtonTextText) {
        if (!TextUtils.isEmpty(primaryButtonTextText)) {
            primaryButton.setText(primaryButtonTextText);
            primaryButton.setVisibility(View.VISIBLE);
        } else {
            primaryButton.setVisibility(View.GONE);
        }
    }

    public void setSecondaryButtonLabel(String secondaryButtonLabel) {
        if (!TextUtils.isEmpty(secondaryButtonLabel)) {
            secondaryButtonLabelTextView.setText(secondaryButtonLabel);
            secondaryButtonLabelTextView.setVisibility(View.VISIBLE);
        } else {
            secondaryButtonLabelTextView.setVisibility(View.GONE);
        }
    }

    public void setSecondaryButtonText(String secondaryButtonTextText) {
        if (!TextUtils.isEmpty(secondaryButtonTextText)) {
            secondaryButton.setText(secondaryButtonTextText);
            secondaryButton.setVisibility(View.VISIBLE);
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the label setters, this never hides the view: a null header just shows no text.
     */
    public void setHeader(String header) {
        headerTextView.setText(header);
    }

    public void setMessage(String message) {
        messageTextView.setText(message);
    }

    public void setPrimaryButtonOnClickListener(View.OnClickListener callback) {
        primaryButton.setOnClickListener(callback);
    }

    public void setSecondaryButtonOnClickListener(View.OnClickListener callback) {
        secondaryButton.setOnClickListener(callback);
    }
}
