/*
 * Wraps the education screen's layout and exposes its toolbar, add button, fragment container and
 * list by type. inflate builds the view tree and hands it to bind, which looks up each required
 * child by id and fails fast with the resource name of the first one missing. The root view itself
 * must be a ConstraintLayout and also serves as contentLayout.
 */
package profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.ResourceIds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import layoutbinding.ProgressBarBinding;

public final class EducationActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final FrameLayout educationFragmentContainer;

  @NonNull
  public final RecyclerView educationRecyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBarBinding toolbar;

  private EducationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull FrameLayout educationFragmentContainer,
      @NonNull RecyclerView educationRecyclerView, @NonNull ConstraintLayout contentLayout,
      @NonNull ProgressBarBinding toolbar) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.educationFragmentContainer = educationFragmentContainer;
    this.educationRecyclerView = educationRecyclerView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so the parent only supplies layout params;
    // with true the inflater would return the parent instead of the new root, so attaching is done
    // below and bind always receives the inflated root.
    View root = inflater.inflate(app.resources10.LayoutIds.activity_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a lookup breaks out of the block, it still
    // names the missing view for the error message.
    int id;
    missingId: {
      id = ResourceIds.activityToolbar;
      View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its view is wrapped in its own binding instead of
      // being stored directly.
      ProgressBarBinding binding_toolbar = ProgressBarBinding.bind(toolbar);

      id = ResourceIds.addButton;
      FloatingActionButton addButton = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = ResourceIds.educationFragmentContainer;
      FrameLayout educationFragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentContainer == null) {
        break missingId;
      }

      id = ResourceIds.educationRecyclerView;
      RecyclerView educationRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (educationRecyclerView == null) {
        break missingId;
      }

      // The root doubles as contentLayout, so both fields refer to the same ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new EducationActivityBinding((ConstraintLayout) rootView, addButton,
          educationFragmentContainer, educationRecyclerView, contentLayout, binding_toolbar);
    }
    // Example: if the add button is absent, id still equals ResourceIds.addButton here, and the
    // exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
