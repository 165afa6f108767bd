/*
 * Binds the file manager screen: a LinearLayout root holding a nested add-new-file section, a
 * description, a RecyclerView file list and a save button. bind looks these up in that order and
 * throws NullPointerException naming the first id it cannot find. The nested section is bound
 * through AddNewFileBinding.bind, which throws for its own missing children. Both inflate
 * overloads inflate the screen without attaching it, then bind the result.
 */
package app.filemanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.resources2.ViewIds;

public final class FileManagerBinding {
    @NonNull
    public final AddNewFileBinding addNewFileBinding;

    @NonNull
    public final TextView description;

    @NonNull
    public final RecyclerView fileList;

    @NonNull
    public final MaterialButton saveButton;

    /**
     * bind sets this public field and contentLayout, which getRoot returns, to the same root view.
     */
    @NonNull
    public final LinearLayout rootView;

    private FileManagerBinding(@NonNull final LinearLayout rootView, @NonNull final AddNewFileBinding addNewFileBinding, @NonNull final TextView description, @NonNull final RecyclerView fileList, @NonNull final MaterialButton saveButton, @NonNull final LinearLayout rootView2) {
        this.contentLayout = rootView;
        this.addNewFileBinding = addNewFileBinding;
        this.description = description;
        this.fileList = fileList;
        this.saveButton = saveButton;
        this.rootView = rootView2;
    }

    @NonNull
    public static FileManagerBinding bind(@NonNull final View view) {
        // holds the id of the view currently looked up, reported if that view is missing
        int id = ViewIds.addNewFileContainer;
        final View addNewFileContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (addNewFileContainer != null) {

            final AddNewFileBinding addNewFileBinding;
            // Runs before the remaining lookups, so a missing child inside the section is reported
            // with that child's id even when later views here are missing too.
            addNewFileBinding = AddNewFileBinding.bind(addNewFileContainer);

            id = ViewIds.fileManagerDocumentsDescription;
            final TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (description != null) {
                id = ViewIds.fileManagerRecyclerView;
                final RecyclerView fileList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (fileList != null) {
                    id = ViewIds.saveFilesButton;
                    final MaterialButton saveButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (saveButton != null) {

                        // The cast comes only after every child is found, so a root of the wrong
                        // type throws ClassCastException only once all lookups have succeeded.
                        final LinearLayout rootView = (LinearLayout) view;

                        return new FileManagerBinding(rootView, addNewFileBinding, description, fileList, saveButton, rootView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FileManagerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false, so the parent only supplies layout parameters; the flag below
        // decides whether the view is then added to it.
        final View inflate = layoutInflater.inflate(app.resources10.LayoutIds.sc_activity_filemanager, viewGroup, false);
        // When the flag is true, the parent must not be null.
        if (b) viewGroup.addView(inflate);
        return bind(inflate);
    }

    @NonNull
    public static FileManagerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // With no parent, the root view gets no layout parameters from one.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return contentLayout;
    }

    private final LinearLayout contentLayout;
}
