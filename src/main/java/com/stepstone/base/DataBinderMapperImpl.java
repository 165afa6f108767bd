/*
 * Creates data-binding objects for the one layout this module registers, the custom date picker. A
 * static SparseIntArray maps that layout's app id to the local case number 1. getDataBinder looks
 * up the id, checks the root view's tag and builds a DatePickerBindingImpl. getLayoutId does the
 * reverse, from tag string to layout id. collectDependencies lists the library's base-adapters
 * mapper alongside this one.
 */
package com.stepstone.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.resources10.LayoutIds;

import layoutbinding.DatePickerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray LAYOUT_IDS;

    static {
        LAYOUT_IDS = new SparseIntArray(1);
        LAYOUT_IDS.put(LayoutIds.sc_custom_date_picker, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so any layout not registered at the top
        // gets 0 here and the method returns null without reading the tag.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
              case  1: {
                if ("layout/sc_custom_date_picker_0".equals(tag)) {
                    return new DatePickerBindingImpl(bindingComponent, view);
                }
                // For a registered layout, a tag that is present but different throws instead of
                // returning null.
                throw new IllegalArgumentException("The tag for sc_custom_date_picker is invalid. Received: " + tag);
              }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read, so there is no index error.
        if(views == null || views.length == 0) {
            return null;
        }
        int  localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; if it is present, this method still ends by
            // returning null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The tag's layout part is looked up; tags of layouts not registered here give 0.
        if (tag == null) {
            return 0;
        }
        // Exact string match: "layout/sc_custom_date_picker_0" yields
        // LayoutIds.sc_custom_date_picker, the same key registered in the static block, so this
        // agrees with getDataBinder.
        return "layout/sc_custom_date_picker_0".equals(tag) ? LayoutIds.sc_custom_date_picker : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR holds only _all (0) for this module.
        return localId == 0 ? "_all" : null;
    }
}
