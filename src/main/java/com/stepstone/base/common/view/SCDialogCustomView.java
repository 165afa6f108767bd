/*
 * Base dialog view that inflates a shared frame holding a content container and a progress bar,
 * then inflates the subclass layout from getContentLayout into that container. Both constructors
 * end in setupViews, so the progress bar exists before hideProgress or showProgress can be called.
 */
package com.stepstone.base.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.resources10.LayoutIds;
import app.resources10.ViewIds;

public abstract class SCDialogCustomView extends LinearLayout {

    protected FrameLayout contentLayout;
    private ProgressBar progressBar;

    public SCDialogCustomView(Context context) {
        this(context, null);
    }

    public SCDialogCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    protected void setupViews() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.sc_component_dialog_custom_view, this, true);
        contentLayout = (FrameLayout) findViewById(ViewIds.sc_content_layout);
        progressBar = (ProgressBar) findViewById(ViewIds.sc_pb_dialog_progress);
        // getContentLayout runs during the superclass constructor, before subclass fields are
        // initialized, so it should return a value that does not depend on them.
        LayoutInflater.from(getContext()).inflate(getContentLayout(), contentLayout, true);
    }

    protected abstract int getContentLayout();

    public void hideProgress() {
        progressBar.setVisibility(GONE);
    }

    public void showProgress() {
        progressBar.setVisibility(VISIBLE);
    }
}
