/*
 * Binds the parent fragment's toolbar and toolbar progress bar from its root view, and clears both
 * fields on unbind.
 */
package com.stepstone.base.screen.searchresult.fragment.container;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;

import app.resources10.ViewIds;

import butterknife.internal.Utils;

public class SCSearchResultParentFragment_ViewBinding implements Unbinder {

    private SCSearchResultParentFragment target;

    public SCSearchResultParentFragment_ViewBinding(SCSearchResultParentFragment target, View view) {
        this.target = target;
        // Each lookup requires the view to exist with the given id and type; the quoted text names
        // the field if the lookup fails.
        target.toolbar = Utils.findRequiredViewAsType(view, ViewIds.toolbar, "field 'toolbar'",
                Toolbar.class);
        target.toolbarProgressBar = Utils.findRequiredViewAsType(view, ViewIds.toolbar_progress_bar,
                "field 'toolbarProgressBar'", SCDelayedProgressBar.class);
    }

    @Override
    public void unbind() {
        SCSearchResultParentFragment target = this.target;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled through the local copy, after the stored target has already been
        // cleared.
        target.toolbar = null;
        target.toolbarProgressBar = null;
    }
}
