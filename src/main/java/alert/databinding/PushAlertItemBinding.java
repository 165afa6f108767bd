/*
 * Binds the push alert list item. inflate creates the item layout, and bind finds its six child
 * views by id and returns them with the root. If any view is missing, bind throws with the
 * resource name of the first one not found.
 */
package alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.resources10.LayoutIds;
import app.drawable3.ViewIds;

public final class PushAlertItemBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView criteria;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView newJobsLabel;

  @NonNull
  public final AppCompatImageView overflowButton;

  @NonNull
  public final TextView what;

  @NonNull
  public final TextView where;

  private PushAlertItemBinding(@NonNull FrameLayout rootView, @NonNull TextView criteria,
      @NonNull TextView label, @NonNull TextView newJobsLabel,
      @NonNull AppCompatImageView overflowButton, @NonNull TextView what, @NonNull TextView where) {
    this.rootView = rootView;
    this.criteria = criteria;
    this.label = label;
    this.newJobsLabel = newJobsLabel;
    this.overflowButton = overflowButton;
    this.what = what;
    this.where = where;
  }

  @NonNull
  public static PushAlertItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so breaking out leaves id at the first missing
    // view and a single throw covers all six checks. Because the lookups run in order, an earlier
    // missing view is reported even when later ones are missing too.
    missingId: {
      id = ViewIds.criteria;
      TextView criteria = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (criteria == null) {
        break missingId;
      }

      id = ViewIds.label;
      TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.newJobsLabel;
      TextView newJobsLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (newJobsLabel == null) {
        break missingId;
      }

      id = ViewIds.overflowButton;
      AppCompatImageView overflowButton = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (overflowButton == null) {
        break missingId;
      }

      id = ViewIds.what;
      TextView what = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (what == null) {
        break missingId;
      }

      id = ViewIds.where;
      TextView where = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (where == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PushAlertItemBinding((FrameLayout) rootView, criteria, label, newJobsLabel,
          overflowButton, what, where);
    }
    // The message carries the full resource name of the missing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(("Missing required view with ID: ").concat(missingId));
  }

  @NonNull
  public static PushAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the root takes the parent's layout params.
    // With attachToParent true the parent must be non-null, because the root is then added by
    // hand.
    View root = inflater.inflate(LayoutIds.alert_list_push_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PushAlertItemBinding.bind(root);
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
