/*
 * Maps this module's two data-bound layouts to their binding classes for the AndroidX data binding
 * runtime. A layout resource id is first turned into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before building DiscoverFragmentBinding or
 * DiscoverRecommendationsBinding. collectDependencies lists the mappers of other modules so the
 * runtime can consult them for layouts not handled here. The two inner lookup classes answer the
 * reverse queries, from tag to layout id and from BR id to variable name.
 */
package com.stepstone.feature.discover;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources5.BR;
import app.ids2.DiscoverLayoutIds;

import app.discover.databinding.DiscoverFragmentBinding;
import app.discover.databinding.DiscoverRecommendationsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTDISCOVERSINGLE = 1;
  
  private static final int LAYOUT_SCFRAGMENTDISCOVERCONTENT = 2;
  
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
  
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(DiscoverLayoutIds.fragment_discover_single, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DiscoverLayoutIds.sc_fragment_discover_content, 2);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    result.add(new com.stepstone.base.core.assistedlogin.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, a layoutId equal to DiscoverLayoutIds.sc_fragment_discover_content maps to 2,
    // and with the tag "layout/sc_fragment_discover_content_0" it yields a
    // DiscoverRecommendationsBinding. An id from another module maps to 0 and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The tag identifies which layout inflated the view; without it no binding class can be
      // chosen, so the call fails instead of guessing.
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTDISCOVERSINGLE:
          // The tag must match exactly, including the _0 suffix, so a view tagged for another
          // layout is rejected by the exception below rather than bound to the wrong class.
          if ("layout/fragment_discover_single_0".equals(tag))
            return new DiscoverFragmentBinding(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for fragment_discover_single is invalid. Received: " + tag);
        case LAYOUT_SCFRAGMENTDISCOVERCONTENT:
          if ("layout/sc_fragment_discover_content_0".equals(tag))
            return new DiscoverRecommendationsBinding(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for sc_fragment_discover_content is invalid. Received: " + tag);
      } 
    } 
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if (views == null || views.length == 0)
      return null; 
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked: a known layout whose first view is untagged throws,
      // and every other path returns null.
      Object tag = views[0].getTag();
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
    } 
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags are "layout/<name>_0" as stamped on each bound layout's root; other tags give 0.
    if (tag == null) {
      return 0;
    }
    // A tag that is not one of the two keys, such as "layout/other_0", gets null from the map and
    // therefore 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not registered in the block below gets null from SparseArray.get, and that null is
    // returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is reserved for the "_all" entry, next to the single viewModel variable.
      sKeys.put(0, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_discover_single_0", DiscoverLayoutIds.fragment_discover_single);
      sKeys.put("layout/sc_fragment_discover_content_0", DiscoverLayoutIds.sc_fragment_discover_content);
    }
  }
}
