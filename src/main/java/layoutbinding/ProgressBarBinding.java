/*
 * View binding for a layout whose root is a FrameLayout holding an SCDelayedProgressBar. bind
 * casts the given view, looks up the bar among its children by id and stores both in a new
 * instance. It fails at once if the bar is missing.
 */
package layoutbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;

import androidx.viewbinding.ViewBindings;
import app.resources10.ViewIds;

public final class ProgressBarBinding {

    @NonNull
    private final FrameLayout layout;

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final SCDelayedProgressBar progressBar;

    private ProgressBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
                               @NonNull SCDelayedProgressBar progressBar) {
        this.layout = rootView;
        this.root = root;
        this.progressBar = progressBar;
    }

    public static ProgressBarBinding bind(View view) {
        // A view that is not a FrameLayout causes a ClassCastException here.
        FrameLayout rootView = (FrameLayout) view;
        int progressBarId = ViewIds.toolbar_progress_bar;
        SCDelayedProgressBar progressBar = (SCDelayedProgressBar) ViewBindings.findChildViewById(view, progressBarId);
        if (progressBar == null) {
            // The resource name of the id goes into the message, so the error shows which child
            // view was missing.
            String missingId = view.getResources().getResourceName(progressBarId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The same root view fills both layout and root.
        return new ProgressBarBinding(rootView, rootView, progressBar);
    }
}
