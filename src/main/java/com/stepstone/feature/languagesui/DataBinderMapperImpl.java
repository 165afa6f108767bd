/*
 * Connects the languages UI module's layout resource ids and root-view tags to their binding
 * classes for Android data binding. getLayoutId turns a tag such as "layout/languages_item_0" into
 * its layout id. getDataBinder maps that id through layoutIdMap to index 3, checks the view tag
 * again and builds LanguagesItemBindingImpl. Layouts from other modules fall to the mappers listed
 * in collectDependencies, and convertBrIdToString names binding variables by BR id.
 */
package com.stepstone.feature.languagesui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.languages.ui.ActivityBuildLanguageBindingImpl;
import app.languages.ui.ActivityLanguagesBindingImpl;
import app.languages.ui.LanguagesItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binding index used below.
  private static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  static {
    layoutIdMap.put(app.resources10.LayoutIds.activity_build_language, 1);
    layoutIdMap.put(app.resources10.LayoutIds.fragment_languages, 2);
    layoutIdMap.put(app.resources10.LayoutIds.languages_item, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so a layout from another module skips every
    // branch and reaches the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A null tag means the view does not carry a bound layout's tag, so no binding can be
      // attached to it.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == 1) {
        // The tag must match exactly, so a tag with another suffix, such as "_1", is rejected even
        // though the layout id matched.
        if (!"layout/activity_build_language_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_build_language is invalid. Received: "
              + tag);
        }
        return new ActivityBuildLanguageBindingImpl(component, view);
      }
      if (localizedLayoutId == 2) {
        if (!"layout/fragment_languages_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_languages is invalid. Received: " + tag);
        }
        return new ActivityLanguagesBindingImpl(component, view);
      }
      if (localizedLayoutId == 3) {
        if (!"layout/languages_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for languages_item is invalid. Received: " + tag);
        }
        return new LanguagesItemBindingImpl(component, view);
      }
    }
    // Null tells the caller this mapper does not own the layout, so a dependency mapper can try
    // it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Only the first view's tag is checked, and only for layouts this mapper knows; every call
    // that does not throw returns null.
    if (views != null && views.length != 0 && layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    result.add(new com.stepstone.base.core.assistedlogin.DataBinderMapperImpl());
    result.add(new com.stepstone.questionnaire.DataBinderMapperImpl());
    return result;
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
    // SparseArray.get yields null for any id not registered in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * As a nested holder class, its table is filled only on first access, following Java class
     * initialisation; id 0 maps to "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(app.resources5.BR.adapter, "adapter");
      sKeys.put(app.resources5.BR.component, "component");
      sKeys.put(app.resources5.BR.name, "name");
      sKeys.put(app.resources5.BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_build_language_0", app.resources10.LayoutIds.activity_build_language);
      sKeys.put("layout/fragment_languages_0", app.resources10.LayoutIds.fragment_languages);
      sKeys.put("layout/languages_item_0", app.resources10.LayoutIds.languages_item);
    }
  }
}
