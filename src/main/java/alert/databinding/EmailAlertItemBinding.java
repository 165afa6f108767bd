/*
 * Binds the email alert list item. inflate creates the item layout, and bind finds its three child
 * views by id and returns them together with the root. If a required view cannot be found, bind
 * throws and names the missing id.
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

public final class EmailAlertItemBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatImageView overflowButton;

  @NonNull
  public final TextView what;

  private EmailAlertItemBinding(@NonNull FrameLayout rootView, @NonNull TextView label,
      @NonNull AppCompatImageView overflowButton, @NonNull TextView what) {
    this.rootView = rootView;
    this.label = label;
    this.overflowButton = overflowButton;
    this.what = what;
  }

  @NonNull
  public static EmailAlertItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the first missing view.
    // The labeled block lets one throw cover all three checks.
    missingId: {
      id = ViewIds.label;
      TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new EmailAlertItemBinding((FrameLayout) rootView, label, overflowButton, what);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(("Missing required view with ID: ").concat(missingId));
  }

  @NonNull
  public static EmailAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the root takes layout params from the
    // parent. It is added by hand when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.alert_list_email_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return EmailAlertItemBinding.bind(root);
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
