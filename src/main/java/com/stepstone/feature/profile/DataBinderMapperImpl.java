/*
 * Maps this module's data-binding layouts to their binding classes: the work-preferences fragment,
 * its empty state and the add-education activity. A layout resource id is first turned into a
 * local index through layoutIdMap. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding is built. Reverse tables map tags to layout
 * ids and BR ids to property names.
 */
package com.stepstone.feature.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import profile.databinding.EducationBuildBinding;
import profile.databinding.ObveNexBindingImpl;
import profile.databinding.ObveNexEmptyStateBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and the id >
   * 0 checks below rely on that to skip layouts this module does not own.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  static {
    layoutIdMap.put(app.resources10.LayoutIds.fragment_profile_work_preferences, 1);
    layoutIdMap.put(app.resources10.LayoutIds.fragment_profile_work_preferences_empty_state, 2);
    layoutIdMap.put(app.resources10.LayoutIds.sc_activity_add_education, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, which cover layouts and BR ids from
    // the other modules this one depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    result.add(new com.stepstone.base.core.assistedlogin.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.languagesui.DataBinderMapperImpl());
    result.add(new com.stepstone.questionnaire.DataBinderMapperImpl());
    result.add(new com.stepstone.workexperience.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int id = layoutIdMap.get(layoutId);
    if(id > 0) {
      final Object tag = view.getTag();
      // A null tag is raised as an error instead of treated as a miss, because each layout in
      // layoutIdMap is expected to have its root tagged.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(id) {
        case  1: {
          // The tag must match exactly. For example, a root tagged
          // "layout/sc_activity_add_education_0" passed with the work-preferences layout id throws
          // instead of building the wrong binding.
          if ("layout/fragment_profile_work_preferences_0".equals(tag)) {
            return new ObveNexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_work_preferences is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_profile_work_preferences_empty_state_0".equals(tag)) {
            return new ObveNexEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_work_preferences_empty_state is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/sc_activity_add_education_0".equals(tag)) {
            return new EducationBuildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_activity_add_education is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for layout ids outside layoutIdMap, so another mapper can handle them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIdMap.get(layoutId);
    if(id > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags are "layout/<name>_0" as stamped on each bound layout's root; other tags give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id that was never registered, so unknown BR ids produce
    // null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(app.resources5.BR.descriptionRes, "descriptionRes");
      sKeys.put(app.resources5.BR.iconRes, "iconRes");
      sKeys.put(app.resources5.BR.titleRes, "titleRes");
      sKeys.put(app.resources5.BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_profile_work_preferences_0", app.resources10.LayoutIds.fragment_profile_work_preferences);
      sKeys.put("layout/fragment_profile_work_preferences_empty_state_0", app.resources10.LayoutIds.fragment_profile_work_preferences_empty_state);
      sKeys.put("layout/sc_activity_add_education_0", app.resources10.LayoutIds.sc_activity_add_education);
    }
  }
}
