/*
 * Binds one row of the file list: a background image, progress bar, error text, file name, file
 * size, file icon, overflow button and selection tick. bind looks the eight children up by id in
 * that order under the given root. It builds a binding only when all eight are found, and
 * otherwise throws NullPointerException naming the first missing id. inflate inflates the row
 * layout straight into the parent and binds the parent itself, so getRoot then returns the parent
 * rather than a separate row view.
 */
package app.filemanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.resources2.ViewIds;

import java.util.Objects;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FileItemBinding {
    @NonNull
    public final ImageView background;

    @NonNull
    public final MaterialProgressBar progressBar;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final TextView fileSize;

    @NonNull
    public final ImageView fileIcon;

    @NonNull
    public final AppCompatImageView overflowButton;

    @NonNull
    public final ImageView selectedTick;

    /**
     * The view the lookups started from; after inflate this is the parent group, not a newly
     * inflated child.
     */
    @NonNull
    private final View rootView;

    private FileItemBinding(@NonNull final View rootView, @NonNull final ImageView background, @NonNull final MaterialProgressBar progressBar, @NonNull final TextView errorText, @NonNull final TextView fileName, @NonNull final TextView fileSize, @NonNull final ImageView fileIcon, @NonNull final AppCompatImageView overflowButton, @NonNull final ImageView selectedTick) {
        this.rootView = rootView;
        this.background = background;
        this.progressBar = progressBar;
        this.errorText = errorText;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileIcon = fileIcon;
        this.overflowButton = overflowButton;
        this.selectedTick = selectedTick;
    }

    @NonNull
    public static FileItemBinding bind(@NonNull final View rootView) {
        // holds the id of the view currently looked up, reported if that view is missing
        int id = ViewIds.loadingFileBackground;
        // Each result is cast to the type its field expects, so a view of another type under the
        // same id throws ClassCastException instead of being reported as missing.
        final ImageView background = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (background != null) {
            id = ViewIds.loadingFileProgressBar;
            final MaterialProgressBar progressBar = (MaterialProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = ViewIds.otherDocumentsComponentError;
                final TextView errorText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (errorText != null) {
                    id = ViewIds.otherDocumentsComponentFileName;
                    final TextView fileName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (fileName != null) {
                        id = ViewIds.otherDocumentsComponentFileSize;
                        final TextView fileSize = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (fileSize != null) {
                            id = ViewIds.otherDocumentsComponentIcon;
                            final ImageView fileIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (fileIcon != null) {
                                id = ViewIds.otherDocumentsComponentOverflowButton;
                                final AppCompatImageView overflowButton = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (overflowButton != null) {
                                    id = ViewIds.selectedTick;
                                    final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (imageView != null) {
                                        // Arguments must follow the constructor's parameter order;
                                        // fileName and fileSize are both TextViews, so swapping
                                        // them would still compile but bind each to the wrong
                                        // field.
                                        return new FileItemBinding(rootView, background, progressBar, errorText, fileName, fileSize, fileIcon, overflowButton, imageView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FileItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @NonNull final ViewGroup viewGroup) {
        // Fails at once with a NullPointerException whose message is parent, because this form
        // needs a real parent to inflate into.
        Objects.requireNonNull(viewGroup, "parent");
        // The two-argument inflate attaches the inflated views to the parent, which is what lets
        // bind find them under viewGroup.
        layoutInflater.inflate(app.resources10.LayoutIds.sc_component_filemanager_content, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }
}
