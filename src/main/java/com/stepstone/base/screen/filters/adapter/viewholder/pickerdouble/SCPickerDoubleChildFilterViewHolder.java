package com.stepstone.base.screen.filters.adapter.viewholder.pickerdouble;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.screen.filters.adapter.SCMainFiltersAdapter;
import com.stepstone.base.screen.filters.adapter.viewholder.SCBaseFilterViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.resources6.LayoutResources;

import spinner.FilterSpinnerAdapter;

import app.util.CollectionUtils;

/**
 * One row with two spinners: the first picks a parent item, the second picks one of that parent's
 * children. The selection is stored as the pair [parent, child], or as [parent] alone when the
 * parent has no children.
 */
public class SCPickerDoubleChildFilterViewHolder extends SCBaseFilterViewHolder {

    @BindView(app.resources6.ViewIds.sc_item_filter_picker_double_first_spinner)
    Spinner firstSpinner;
    @BindView(app.resources6.ViewIds.sc_item_filter_picker_double_second_spinner)
    Spinner secondSpinner;

    public SCPickerDoubleChildFilterViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static SCPickerDoubleChildFilterViewHolder create(final ViewGroup parent) {
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(LayoutResources.sc_item_filter_picker_double, parent, false);
        return new SCPickerDoubleChildFilterViewHolder(view);
    }

    /**
     * The single row always ends its section, so it always takes the bottom card background.
     */
    @Override
    protected boolean isLastItem(final int position) {
        return true;
    }

    @Override
    public void bind(final FilterSection filterGroup, final int position, final SCMainFiltersAdapter adapter) {
        super.bind(filterGroup, position, adapter);

        final List<FilterItem> filterItems = filterGroup.getItemsWithoutParent();
        final ArrayList<FilterItem> selected = adapter.getSelectedFilters(filterGroup);

        setupFirstSpinner(filterItems);

        // With no stored selection this falls back to 0, the first parent. That requires the
        // section to have at least one item.
        final int selectedParentPosition = findSelectedIndex(selected, filterItems);
        // animate=false, and the listener is attached only afterward, so restoring the selection
        // does not fire onItemSelected.
        firstSpinner.setSelection(selectedParentPosition, false);
        setFirstSpinnerListener(filterItems);

        final FilterItem parent = filterItems.get(selectedParentPosition);

        // isPairRequest=false, so rebinding only shows the stored selection and writes nothing
        // back.
        setupSecondSpinner(parent, selected, false);
    }

    private void setupFirstSpinner(final List<FilterItem> filterItems) {
        firstSpinner.setAdapter(new FilterSpinnerAdapter(itemView.getContext(), filterItems));
    }

    private void setFirstSpinnerListener(final List<FilterItem> filterItems) {
        firstSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                final FilterItem filterItem = filterItems.get(position);
                // Skips a parent that is already selected, so the spinner's first callback after
                // attaching does not reset the child choice.
                if (!isItemChecked(filterItem)) {
                    // A new parent starts with no selected child, so index 0 is used and the pair
                    // [parent, first child] is stored immediately. A parent with no children
                    // is stored alone.
                    setupSecondSpinner(filterItems.get(position), Collections.<FilterItem>emptyList(), true);
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });
    }

    // When triggered by a new parent choice, the resulting pair is selected right away.
    private void setupSecondSpinner(final FilterItem parent, final List<FilterItem> selectedFilters, final boolean isPairRequest) {
        final ArrayList<FilterItem> children = parent.getChildren();
        final int selectedChildIndex = findSelectedIndex(selectedFilters, children);

        if (isPairRequest) {
            selectPair(parent, children, selectedChildIndex);
        }

        secondSpinner.setAdapter(new FilterSpinnerAdapter(itemView.getContext(), children));

        // The listener is cleared before the selection is set, so filling the child spinner does
        // not call selectPair a second time.
        secondSpinner.setOnItemSelectedListener(null);
        secondSpinner.setSelection(selectedChildIndex, false);
        secondSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                selectPair(parent, children, position);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });
    }

    // Index of the first item in itemList that is among selectedItems, or 0.
    private int findSelectedIndex(final List<FilterItem> selectedItems, final List<FilterItem> itemList) {
        if (CollectionUtils.isNotEmpty(selectedItems)) {
            for (final FilterItem filterItem : itemList) {
                if (selectedItems.contains(filterItem)) {
                    return itemList.indexOf(filterItem);
                }
            }
        }
        return 0;
    }

    /**
     * This replaces the section's whole selection with the pair (or the parent alone when it has no
     * children) and refreshes without the flag used by the single-choice row.
     */
    private void selectPair(final FilterItem parent, final ArrayList<FilterItem> children, final int position) {
        if (children.isEmpty()) {
            adapter.setSelectedFilters(filterGroup, new ArrayList<FilterItem>(Collections.singletonList(parent)));
        } else {
            adapter.setSelectedFilters(filterGroup, CollectionUtils.newArrayList(parent, children.get(position)));
        }
        adapter.notifyFiltersChanged(false);
    }
}
