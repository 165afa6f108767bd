/*
 * Maps layout ids and binding tags to data-binding classes for a module that has no bound layouts
 * of its own. Its lookup tables are empty, so getDataBinder always returns null and getLayoutId
 * always returns 0. Bindings for the other modules and the base adapters library come from the
 * mappers listed by collectDependencies.
 */
package com.stepstone.installed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("all")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get(layoutId) returns its default of 0 and the tag checks below never throw.
   */
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the fourteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    result.add(new com.stepstone.base.core.assistedlogin.DataBinderMapperImpl());
    result.add(new com.stepstone.base.core.autocomplete.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.alerts.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.discover.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.firstvisit.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.languagesui.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.login.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.profile.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.resultlist.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.zenteto.DataBinderMapperImpl());
    result.add(new com.stepstone.questionnaire.DataBinderMapperImpl());
    result.add(new com.stepstone.workexperience.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Only a known layout id (a value above 0) with an untagged root would be rejected; otherwise
    // null tells the caller this mapper has no binding for the layout.
    if (LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays skip the check, and only the first view's tag is inspected.
    if (views != null && views.length != 0 && LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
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
    // A tag not in the map yields null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the binding-wide id named _all.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds no entries, so every tag lookup misses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    static {
    }
  }
}
