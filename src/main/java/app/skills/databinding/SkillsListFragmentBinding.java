/*
 * Binds a scrolling list layout. inflate creates the hierarchy without attaching it, adds it to
 * parent only when asked, then calls bind. bind resolves the chip group and subtitle by id, reuses
 * the root ScrollView as scrollView, and throws a NullPointerException naming the first missing
 * id.
 */
package app.skills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

import app.resources10.LayoutIds;
import ui.resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class SkillsListFragmentBinding {
  private final ScrollView rootView;

  public final ChipGroup skillsGroup;

  public final ScrollView scrollView;

  public final TextView skillsSubTitle;

  private SkillsListFragmentBinding(ScrollView rootView, ChipGroup skillsGroup,
      ScrollView scrollView, TextView skillsSubTitle) {
    this.rootView = rootView;
    this.skillsGroup = skillsGroup;
    this.scrollView = scrollView;
    this.skillsSubTitle = skillsSubTitle;
  }

  public ScrollView getRootView() {
    return rootView;
  }

  public static SkillsListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving parent together with false lets the inflater build layout params for that container,
    // while attachment is left to the explicit addView.
    View root = inflater.inflate(LayoutIds.fragment_skills_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkillsListFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.skillsGroup;
      ChipGroup skillsGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (skillsGroup == null) {
        break missingId;
      }

      // The root doubles as the scrollView field and is never looked up, so only the two child ids
      // can be reported as missing.
      ScrollView scrollView = (ScrollView) rootView;

      id = ViewIds.skillsSubTitle;
      TextView skillsSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillsSubTitle == null) {
        break missingId;
      }

      return new SkillsListFragmentBinding((ScrollView) rootView, skillsGroup, scrollView,
          skillsSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
