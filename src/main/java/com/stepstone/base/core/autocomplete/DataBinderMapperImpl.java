/*
 * Maps this module's data-binding layout ids and tags to binding classes for the androidx data
 * binding runtime. The fragmentLayoutIds table turns a layout id into an internal index.
 * getDataBinder switches on that index and checks the root view's tag before building
 * MapWithRadiusBindingImpl. getLayoutId does the reverse lookup from tag to layout id, and
 * convertBrIdToString turns binding variable ids into names. collectDependencies returns the
 * mappers of the base adapters library and the base module, so the runtime can ask them about
 * layouts this table does not know.
 */
package com.stepstone.base.core.autocomplete;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawables.BindingVariables;
import app.drawables.LayoutIds;

import ui.mapradius.binding.MapWithRadiusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index used below.
    private static final SparseIntArray fragmentLayoutIds = new SparseIntArray(1);

    static {
        fragmentLayoutIds.put(LayoutIds.fragment_radius, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.stepstone.base.DataBinderMapperImpl());
        return result;
    }

  @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a layout id that was never put, so ids from other
        // modules skip the block and the method returns null.
        int id = fragmentLayoutIds.get(layoutId);
        if(id > 0) {
            java.lang.Object tag = view.getTag();
            // The root of a bound layout carries its tag. A missing tag is treated as an error
            // rather than as a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(id) {
              case 1: {
                // The tag must be exactly "layout/fragment_radius_0". Any other tag on this layout
                // throws instead of falling through to null.
                if("layout/fragment_radius_0".equals(tag)) {
                    return new MapWithRadiusBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_radius is invalid. Received: " + tag);
              }
            }
        }
        return null;
    }

  @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int id = fragmentLayoutIds.get(layoutId);
        if(id > 0) {
            java.lang.Object tag = views[0].getTag();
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
        // SparseArray.get yields null for an id missing from InnerBrLookup, so unknown variable
        // ids map to null rather than to a name.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holder class: by Java class-initialisation rules, its table is filled the first time
     * convertBrIdToString touches sKeys. Id 0 is reserved for "_all".
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(BindingVariables.viewModel, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/fragment_radius_0", LayoutIds.fragment_radius);
        }
    }
}
