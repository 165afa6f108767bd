/*
 * Maps layout resource ids and view tags to this module's data-binding classes. getDataBinder
 * turns a layout id into a local index through layoutIds, checks the root view's tag against the
 * expected "layout/<name>_0" string, and then builds the matching binding class. getLayoutId does
 * the reverse lookup from tag to resource id, and convertBrIdToString names bindable variable ids.
 * collectDependencies returns two further mappers, from the base-adapters library and the base
 * module, that the data-binding runtime can consult for ids not handled here.
 */
package com.stepstone.feature.resultlist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable2.LayoutResourceIds;

import databinding.resultlist.RecentSearchBindingImpl;
import databinding.resultlist.ResultListBindingImpl;
import databinding.resultlist.ResultListShimmerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index per layout, 1 to 3. SparseIntArray.get returns 0 for an unknown key, and the > 0
   * checks below read that as "not handled here".
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(LayoutResourceIds.component_recent_search, 1);
    layoutIds.put(LayoutResourceIds.fragment_job_search_result, 2);
    layoutIds.put(LayoutResourceIds.layout_result_list_shimmer, 3);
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
        // Without a tag the binding class cannot be confirmed, so this throws instead of returning
        // null, since null signals an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/component_recent_search_0".equals(tag)) {
            return new RecentSearchBindingImpl(component, view);
          }
          // A known layout id with a mismatched tag is treated as an error. It does not fall
          // through to null.
          throw new IllegalArgumentException("The tag for component_recent_search is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_job_search_result_0".equals(tag)) {
            return new ResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_search_result is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/layout_result_list_shimmer_0".equals(tag)) {
            // The shimmer binding takes a view array, so the single view is wrapped. It is the
            // only layout the array overload below also serves.
            return new ResultListShimmerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_result_list_shimmer is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in layoutIds, for example 0 or a layout belonging to another
    // module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag identifies the layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only the shimmer layout is accepted here. Indices 1 and 2 match no case and fall through
        // to null.
        case  3: {
          if("layout/layout_result_list_shimmer_0".equals(tag)) {
            return new ResultListShimmerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_result_list_shimmer is invalid. Received: " + tag);
        }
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
    // A missing key yields 0 instead of unboxing null. For example,
    // "layout/fragment_job_search_result_0" gives LayoutResourceIds.fragment_job_search_result.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids absent from InnerBrLookup give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Id 0 maps to "_all". The other keys are BR constants from app.resources5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(app.resources5.BR.adapter, "adapter");
      sKeys.put(app.resources5.BR.scrollListener, "scrollListener");
      sKeys.put(app.resources5.BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Must hold the same tag strings the getDataBinder switches compare against, or getLayoutId
     * and getDataBinder would disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/component_recent_search_0", LayoutResourceIds.component_recent_search);
      sKeys.put("layout/fragment_job_search_result_0", LayoutResourceIds.fragment_job_search_result);
      sKeys.put("layout/layout_result_list_shimmer_0", LayoutResourceIds.layout_result_list_shimmer);
    }
  }
}
