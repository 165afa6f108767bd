/*
 * Data binding mapper for the firstvisit module that maps no layouts of its own and points the
 * runtime at four other mappers through collectDependencies. Its tables are empty or nearly so:
 * the required-tag table and the layout-name map hold nothing, and the binding-resource table
 * holds only id 0. As a result both getDataBinder overloads return null, getLayoutId yields 0, and
 * convertBrIdToString resolves only id 0.
 */
package com.stepstone.feature.firstvisit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty table; SparseIntArray.get returns 0 for an absent key, so every layoutId reads as 0
     * here.
     */
    private static final SparseIntArray tagRequiredViewTypes = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below; the data binding runtime asks these for
        // layouts this mapper does not recognise.
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.stepstone.base.DataBinderMapperImpl());
        arrayList.add(new com.stepstone.base.core.assistedlogin.DataBinderMapperImpl());
        arrayList.add(new com.stepstone.base.core.autocomplete.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localizedLayoutId = tagRequiredViewTypes.get(layoutId);
        // With the empty table, a layoutId such as 5 reads as 0 and the method returns null here;
        // the tag checks below run only for a positive entry.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A null or empty views array returns null without any lookup; otherwise only the first
        // view's tag is checked.
        if (views != null && views.length != 0) {
            int localizedLayoutId = tagRequiredViewTypes.get(layoutId);
            if (localizedLayoutId > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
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
        // Id 0 maps to "_all"; any other id gives null, because SparseArray.get returns null for
        // an absent key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

        static {
        }
    }
}
