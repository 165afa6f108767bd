/*
 * Android data-binding mapper for this module's one bound layout, fragment_jobs_login_wall. It
 * maps the layout's resource id to a local index, checks the root view's tag and creates
 * FragmentJobsLoginWallBinding. Layouts or tags it does not know give null or 0.
 * collectDependencies lists two further mappers, the data-binding base adapters and the base
 * module's, to consult for those.
 */
package com.stepstone.base.core.assistedlogin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources10.LayoutIds;
import bindings.FragmentJobsLoginWallBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a resource layout id to a local index starting at 1. SparseIntArray.get returns 0 for an
   * unknown id, which the > 0 checks below treat as a layout not handled here.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);
  static {
    layoutIds.put(LayoutIds.fragment_jobs_login_wall, 1);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the _0 tag variant is accepted; a differing tag on this layout throws rather than
          // returning null.
          if ("layout/fragment_jobs_login_wall_0".equals(tag)) {
            return new FragmentJobsLoginWallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jobs_login_wall is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For an array of root views, only the first view's tag is checked, and even a known layout
    // returns null afterwards.
    if(localizedLayoutId > 0) {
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
    // SparseArray.get yields null for an id not listed below.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is the catch-all entry named _all; the other three come from the BR class in
      // app.resources5.
      sKeys.put(0, "_all");
      sKeys.put(app.resources5.BR.contentImage, "contentImage");
      sKeys.put(app.resources5.BR.contentSubtitle, "contentSubtitle");
      sKeys.put(app.resources5.BR.contentTitle, "contentTitle");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key matches the tag tested in getDataBinder, so getLayoutId and getDataBinder agree on
      // this layout.
      sKeys.put("layout/fragment_jobs_login_wall_0", LayoutIds.fragment_jobs_login_wall);
    }
  }
}
