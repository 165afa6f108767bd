package com.stepstone.feature.firstvisit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The module's own binding map is empty, so every lookup here returns null. Real binders come from
 * the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray tagRequiredViewTypes = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The base adapters, base, assistedlogin and autocomplete mappers are what actually supply
        // bindings for this module.
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.stepstone.base.DataBinderMapperImpl());
        arrayList.add(new com.stepstone.base.core.assistedlogin.DataBinderMapperImpl());
        arrayList.add(new com.stepstone.base.core.autocomplete.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key. With an empty table every layoutId takes
        // the null return.
        int localizedLayoutId = tagRequiredViewTypes.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            return null;
        }
        // This is reached only when a layout is listed as needing a tag and the view has none.
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null without reading views[0].
        if (views != null && views.length != 0) {
            int localizedLayoutId = tagRequiredViewTypes.get(layoutId);
            if (localizedLayoutId > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }
}
