/*
 * Wraps the listing_counter layout's root, count and subtitle, both of which are required. inflate
 * builds the tree and optionally attaches it, and bind looks the two views up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.saongroup.careerjunction.R;

/**
 * View binding of the listing_counter layout (ListingCounterComponent): the count and its subtitle.
 */
public final class ListingCounterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView subtitle;

  private ListingCounterBinding(@NonNull View rootView, @NonNull TextView count,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.count = count;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout root is what bind receives; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listing_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingCounterBinding bind(@NonNull View rootView) {
    // findChildViewById looks only below the root, never at the root itself.
    TextView count = ViewBindings.findChildViewById(rootView, R.id.count);
    TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
    // If both views are missing, the message names only count, since count is checked first. A
    // NullPointerException is thrown rather than a binding with null fields.
    if (count == null || subtitle == null) {
      throw new NullPointerException("Missing required view in listing_counter: "
          + rootView.getResources().getResourceName(count == null ? R.id.count : R.id.subtitle));
    }
    return new ListingCounterBinding(rootView, count, subtitle);
  }
}
