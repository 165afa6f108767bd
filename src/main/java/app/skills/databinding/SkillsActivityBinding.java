/*
 * Wraps a view hierarchy in typed fields. inflate builds the hierarchy and hands it to bind. bind
 * looks up each required child by id, reuses the root itself as the content layout, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.skills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import layoutbinding.ProgressBarBinding;
import app.resources10.LayoutIds;
import ui.resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class SkillsActivityBinding {
  private final RelativeLayout rootView;

  public final FloatingActionButton addSkillsFab;

  public final FrameLayout fragmentContainer;

  public final RelativeLayout contentLayout;

  public final ProgressBarBinding toolbar;

  private SkillsActivityBinding(RelativeLayout rootView,
                                FloatingActionButton addSkillsFab,
                                FrameLayout fragmentContainer,
                                RelativeLayout contentLayout,
                                ProgressBarBinding toolbar) {
    this.rootView = rootView;
    this.addSkillsFab = addSkillsFab;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static SkillsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkillsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params. Attaching is left
    // to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkillsActivityBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id it just searched for.
    // That id is then turned into a resource name for the error message.
    missingId: {
      id = ViewIds.addSkillsFab;
      FloatingActionButton addSkillsFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addSkillsFab == null) {
        break missingId;
      }

      id = ViewIds.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root serves as both rootView and contentLayout without any lookup. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = ViewIds.toolbarContainer;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ProgressBarBinding binding_toolbar = ProgressBarBinding.bind(toolbar);

      return new SkillsActivityBinding((RelativeLayout) rootView, addSkillsFab, fragmentContainer,
          contentLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
