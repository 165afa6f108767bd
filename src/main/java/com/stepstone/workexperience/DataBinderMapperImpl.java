/*
 * Lets data binding build the binding for the add-work-experience layout. getDataBinder maps the
 * layout resource id to a small local id through a SparseIntArray, checks the root view's tag and
 * returns a WorkExperienceActivityBindingImpl. For any layout it does not know it returns null, so
 * the mappers from collectDependencies get a chance. getLayoutId and convertBrIdToString answer
 * the reverse lookups, from a tag string to a layout id and from a binding id to its name.
 */
package com.stepstone.workexperience;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources10.LayoutIds;

import app.workexperience.databinding.WorkExperienceActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the work experience module's one data binding layout (the add/edit form) to its binding;
 * other layouts are left to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and the checks
   * below treat 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYADDWORKEXPERIENCE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Maps the shared layout resource id to the local id used by the switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_add_work_experience, LAYOUT_ACTIVITYADDWORKEXPERIENCE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list starts with room for exactly the two dependency mappers added next: the base
    // adapters' mapper and the base module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout that is not in the lookup gives 0, which skips the block and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view of a binding layout carries a tag naming its layout, and without that tag
        // the variant cannot be chosen.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDWORKEXPERIENCE: {
          // The tag must name exactly this layout's variant _0; only a tag that matches builds the
          // binding.
          if ("layout/activity_add_work_experience_0".equals(tag)) {
            return new WorkExperienceActivityBindingImpl(component, view);
          }
          // A known layout with an unexpected tag fails loudly instead of returning null, because
          // no other mapper should handle this layout.
          throw new IllegalArgumentException("The tag for activity_add_work_experience is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array has no root to read a tag from, so null is returned.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for the multi-root form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every outcome here is null, including a layout that is known and has a tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the value data binding reads as an unknown layout.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is not in the map also gives 0 rather than throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the catch-all name for every binding property.
      sKeys.put(0, "_all");
      sKeys.put(app.resources5.BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_add_work_experience_0", LayoutIds.activity_add_work_experience);
    }
  }
}
