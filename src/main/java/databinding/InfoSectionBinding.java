/*
 * Wraps the info_section layout's root and its text view, which must be present. inflate builds
 * the view tree, and bind finds the text view, failing if it is absent.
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
 * View binding of the info_section layout (InfoSectionComponent, the logged-in welcome header): its text.
 */
public final class InfoSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView text;

  private InfoSectionBinding(@NonNull View rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root itself is returned. It is then added by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoSectionBinding bind(@NonNull View rootView) {
    TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
    // A missing view throws NullPointerException with the resource name of the missing id.
    if (text == null) {
      throw new NullPointerException("Missing required view in info_section: "
          + rootView.getResources().getResourceName(R.id.text));
    }
    return new InfoSectionBinding(rootView, text);
  }
}
