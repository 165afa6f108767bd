/*
 * Wraps the login_section layout's root and its three buttons, all of which must exist. inflate
 * builds the tree and attaches it if asked. bind looks each button up below the root and refuses a
 * partial match.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.saongroup.careerjunction.R;

/**
 * View binding of the login_section layout (LoginSectionComponent): the log-in button and the
 * Google and Facebook sign-in buttons.
 */
public final class LoginSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button googleButton;

  @NonNull
  public final Button facebookButton;

  private LoginSectionBinding(@NonNull View rootView, @NonNull Button loginButton,
      @NonNull Button googleButton, @NonNull Button facebookButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.googleButton = googleButton;
    this.facebookButton = facebookButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout root is returned for bind; attaching by hand then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.login_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSectionBinding bind(@NonNull View rootView) {
    // Each lookup searches only below the root, so the root view itself is never matched.
    Button loginButton = ViewBindings.findChildViewById(rootView, R.id.loginButton);
    Button googleButton = ViewBindings.findChildViewById(rootView, R.id.googleButton);
    Button facebookButton = ViewBindings.findChildViewById(rootView, R.id.facebookButton);
    // Any missing button throws NullPointerException. The message names only the first missing
    // one, checked in the order log-in, Google, Facebook, so with the last two missing it names
    // googleButton.
    if (loginButton == null || googleButton == null || facebookButton == null) {
      throw new NullPointerException("Missing required view in login_section: "
          + rootView.getResources().getResourceName(loginButton == null ? R.id.loginButton
              : googleButton == null ? R.id.googleButton : R.id.facebookButton));
    }
    return new LoginSectionBinding(rootView, loginButton, googleButton, facebookButton);
  }
}
