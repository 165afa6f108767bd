/*
 * Maps each kind of filter section to a recycler view type id and to a factory for its child view
 * holder. The adapter hands out getViewTypeId as the child view type and later turns it back into
 * a constant with fromViewTypeId to build the holder. The constructor ids and the switch in
 * fromViewTypeId must therefore stay in step.
 */
package com.stepstone.base.screen.filters.adapter;

import android.view.ViewGroup;

import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.screen.filters.adapter.viewholder.MultiCheckboxViewHolder;
import com.stepstone.base.screen.filters.adapter.viewholder.SCBaseFilterViewHolder;
import com.stepstone.base.screen.filters.adapter.viewholder.SCListSingleChildFilterViewHolder;
import com.stepstone.base.screen.filters.adapter.viewholder.pickerdouble.SCPickerDoubleChildFilterViewHolder;

public enum FilterViewType {
    LIST_MULTI(0) {
        @Override
        public SCBaseFilterViewHolder createViewHolder(ViewGroup parent) {
            return MultiCheckboxViewHolder.create(parent);
        }
    },
    LIST_SINGLE(1) {
        @Override
        public SCBaseFilterViewHolder createViewHolder(ViewGroup parent) {
            return SCListSingleChildFilterViewHolder.create(parent);
        }
    },
    PICKER_DOUBLE(2) {
        @Override
        public SCBaseFilterViewHolder createViewHolder(ViewGroup parent) {
            return SCPickerDoubleChildFilterViewHolder.create(parent);
        }

        // A double picker shows both of its values in a single child row, whatever the section
        // holds.
        @Override
        public int getChildCount(FilterSection section) {
            return 1;
        }
    };

    private final int viewTypeId;

    FilterViewType(int viewTypeId) {
        this.viewTypeId = viewTypeId;
    }

    public static FilterViewType fromViewTypeId(int viewTypeId) {
        switch (viewTypeId) {
            case 0:
                return FilterViewType.LIST_MULTI;
            case 1:
                return FilterViewType.LIST_SINGLE;
            case 2:
                return FilterViewType.PICKER_DOUBLE;
            default:
                // Ids outside 0 to 2 cannot come from getViewTypeId, so they are rejected.
                throw new IllegalArgumentException("Unsupported viewTypeId: " + viewTypeId);
        }
    }

    public abstract SCBaseFilterViewHolder createViewHolder(ViewGroup parent);

    /**
     * List types get one child row for each item that has no parent item.
     */
    public int getChildCount(FilterSection section) {
        return section.getItemsWithoutParent().size();
    }

    public int getViewTypeId() {
        return viewTypeId;
    }
}
