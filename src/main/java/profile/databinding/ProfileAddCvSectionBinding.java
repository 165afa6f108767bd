/*
 * Wraps the add-CV profile section layout, whose root is a ScrollView, and exposes its legal text,
 * or-label, CV and login buttons, avatar, text and title by type. inflate builds the tree and
 * passes it to bind, which finds each of the seven children by id in a fixed order and throws with
 * the resource name of the first missing one, so a returned binding has every field set.
 */
package profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.res2.ResourceIds;
import com.google.android.material.button.MaterialButton;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;

public final class ProfileAddCvSectionBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView legalText;

  @NonNull
  public final TextView orLabel;

  @NonNull
  public final SCLoaderButton cvButton;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final AppCompatImageView sectionAvatar;

  @NonNull
  public final AppCompatTextView sectionText;

  @NonNull
  public final AppCompatTextView sectionTitle;

  private ProfileAddCvSectionBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView legalText, @NonNull TextView orLabel,
      @NonNull SCLoaderButton cvButton, @NonNull MaterialButton loginButton,
      @NonNull AppCompatImageView sectionAvatar, @NonNull AppCompatTextView sectionText,
      @NonNull AppCompatTextView sectionTitle) {
    this.rootView = rootView;
    this.legalText = legalText;
    this.orLabel = orLabel;
    this.cvButton = cvButton;
    this.loginButton = loginButton;
    this.sectionAvatar = sectionAvatar;
    this.sectionText = sectionText;
    this.sectionTitle = sectionTitle;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAddCvSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; inflating with attachToRoot true would return
    // the parent rather than the new root, so attaching is done below and bind always receives the
    // inflated root.
    View root = inflater.inflate(app.resources10.LayoutIds.fragment_profile_section_add_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAddCvSectionBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error message names whichever view was missing.
    int id;
    missingId: {
      id = ResourceIds.legalText;
      // Each cast assumes the layout declares the matching view type; a different type fails with
      // ClassCastException rather than the missing-id error.
      AppCompatTextView legalText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      id = ResourceIds.or_label;
      TextView orLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (orLabel == null) {
        break missingId;
      }

      id = ResourceIds.profileCvButton;
      SCLoaderButton cvButton = (SCLoaderButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cvButton == null) {
        break missingId;
      }

      id = ResourceIds.profileLoginButton;
      MaterialButton loginButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = ResourceIds.sc_fragment_profile_section_avatar;
      AppCompatImageView sectionAvatar = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sectionAvatar == null) {
        break missingId;
      }

      id = ResourceIds.sc_fragment_profile_section_text;
      AppCompatTextView sectionText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      id = ResourceIds.sc_fragment_profile_section_title;
      AppCompatTextView sectionTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type fails this cast.
      return new ProfileAddCvSectionBinding((ScrollView) rootView, legalText, orLabel, cvButton,
          loginButton, sectionAvatar, sectionText, sectionTitle);
    }
    // Example: if the login button is absent, id equals ResourceIds.profileLoginButton here and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
