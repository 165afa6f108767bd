/*
 * Binds the add-new-file section, whose root is a ConstraintLayout holding a description text, an
 * image and a title. bind looks each child up by id in that order. It either returns a binding
 * holding all three or throws, naming the first id not found.
 */
package app.filemanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIds;

public final class AddNewFileBinding {
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    private final ConstraintLayout rootView;

    private AddNewFileBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout layout, @NonNull final TextView description, @NonNull final ImageView image, @NonNull final TextView title) {
        this.rootView = rootView;
        this.layout = layout;
        this.description = description;
        this.image = image;
        this.title = title;
    }

    @NonNull
    public static AddNewFileBinding bind(@NonNull final View view) {
        // The view must itself be a ConstraintLayout, or this cast throws ClassCastException
        // before any lookup.
        final ConstraintLayout rootView = (ConstraintLayout) view;
        // holds the id of the view currently looked up, reported if that view is missing
        int id = ViewIds.addNewFileDescription;
        final TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (description != null) {
            id = ViewIds.addNewFileImage;
            final ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = ViewIds.addNewFileTitle;
                final TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    // The root is passed twice, so layout and getRoot refer to the same view.
                    return new AddNewFileBinding(rootView, rootView, description, image, title);
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that lookup's id: with the
        // description found but no image, the message names the image id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
