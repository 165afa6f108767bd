/*
 * Tells the data binding framework how to build the binding for the one layout this module owns,
 * fragment_cv_skills_list, and which other modules' mappers to consult as well. The framework
 * turns a root view tag into a layout id with getLayoutId, then calls getDataBinder. getDataBinder
 * translates that id into a local index through layoutIds and checks the root tag before
 * constructing FragmentCvSkillsListBinding.
 */
package com.stepstone.feature.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.FragmentCvSkillsListBinding;
import app.resources.LayoutResources;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to local indexes starting at 1. SparseIntArray.get returns 0 for an
     * absent key, which the lookups below treat as a layout this mapper does not handle.
     */
    private static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(LayoutResources.fragment_cv_skills_list, 1);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.stepstone.base.DataBinderMapperImpl());
        arrayList.add(new com.stepstone.base.core.assistedlogin.DataBinderMapperImpl());
        arrayList.add(new com.stepstone.feature.languagesui.DataBinderMapperImpl());
        arrayList.add(new com.stepstone.workexperience.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, the fragment_cv_skills_list id gives 1, while any other id gives 0 and a
        // null result.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            // The layout is known at this point, so a missing tag is treated as an error rather
            // than as a layout that is not handled.
            throw new RuntimeException("view must have a tag");
        }
        if (localizedLayoutId != 1) {
            return null;
        } else if ("layout/fragment_cv_skills_list_0".equals(tag)) {
            return new FragmentCvSkillsListBinding(bindingComponent, view);
        } else {
            throw new IllegalArgumentException("The tag for fragment_cv_skills_list is invalid. Received: " + tag);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unknown layout, or a first view that has a
        // tag, so only a known layout whose first view has no tag reaches the exception.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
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
        // SparseArray.get returns null for an absent key, so 0 gives "_all" and any other id gives
        // null.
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
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/fragment_cv_skills_list_0", LayoutResources.fragment_cv_skills_list);
        }
    }
}
