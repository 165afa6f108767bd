/*
 * View binding for a layout that is a MaterialToolbar alone: bind checks the view and casts it,
 * then stores it as both the private toolbar and the public root.
 */
package layoutbinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.Objects;

public final class ToolbarBinding {
    @NonNull
    private final MaterialToolbar toolbar;

    @NonNull
    public final MaterialToolbar root;

    private ToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar root) {
        this.toolbar = rootView;
        this.root = root;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException with the message "rootView"; a view that is not
        // a MaterialToolbar fails on the cast below.
        Objects.requireNonNull(rootView, "rootView");
        MaterialToolbar toolbar = (MaterialToolbar) rootView;
        return new ToolbarBinding((MaterialToolbar) rootView, toolbar);
    }
}
