/*
 * Multi-choice list whose element 0 is a header that stands for "nothing chosen". Chosen rows are
 * kept as positions in the full list, header included. getItems drops the header, so its indexes
 * are one less than these positions. The header reads as selected only while no other row is.
 * setItems rebuilds the list and re-maps the previous choice by item equality.
 */
package com.stepstone.base.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.stepstone.base.common.component.SCMultiChoiceItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.resources10.LayoutIds;

public abstract class MultiChoiceAdapter<T> extends HeaderListAdapter<T, SCMultiChoiceItem> {

    /**
     * Holds positions of the full list, never 0, because setSelected ignores positions at or below
     * 0. HashSet order means getSelectedItems does not follow list order.
     */
    private Set<Integer> selectedPositions = new HashSet<>();

    public MultiChoiceAdapter(final T header) {
        super(header, LayoutIds.sc_dialog_listitem_multichoice);
    }

    @Override
    public void setItems(List<T> items) {
        List<T> newItems = new ArrayList<>();
        newItems.add(header);
        newItems.addAll(items);

        // The old choice must be read before applyItems, since the stored positions point into the
        // old list. Example: old [H,a,b,c] with {2} gives [b]. New items [c,b] become [H,c,b], and
        // b is found at i=1, giving position 2.
        List<T> selectedItems = getSelectedItems();
        applyItems(newItems);
        clearSelection();
        setSelectedItems(selectedItems);
    }

    // region Selection

    @Override
    public List<T> getSelectedItems() {
        List<T> items = new ArrayList<>();
        for (int position : selectedPositions) {
            items.add(getItem(position));
        }
        return items;
    }

    @Override
    public void setSelectedItems(final List<T> items) {
        List<T> currentItems = getItems();
        for (int i = 0, size = currentItems.size(); i < size; i++) {
            if (items.contains(currentItems.get(i))) {
                // The +1 converts an index of the header-less getItems list into a position of the
                // full list.
                selectedPositions.add(i + 1);
            }
        }
    }

    public boolean isSelected(final int position) {
        // An empty set means the header row shows as checked.
        if (position == 0 && selectedPositions.isEmpty()) {
            return true;
        }
        return selectedPositions.contains(position);
    }

    public void setSelected(final int position, final boolean value) {
        if (position > 0) {
            if (value) {
                selectedPositions.add(position);
            } else {
                selectedPositions.remove(position);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicking the header clears any choice; if nothing was chosen it is already selected and
        // stays so. Clicking another row toggles it.
        if (position == 0) {
            if (!isSelected(0)) {
                clearSelection();
            }
        } else if (isSelected(position)) {
            setSelected(position, false);
        } else {
            setSelected(position, true);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void bindHolder(final ItemHolder<SCMultiChoiceItem> holder, final T item, final Context context, final int position) {
        // Only the selected state is bound; the item's content is left to the row layout or
        // subclasses.
        holder.view.setSelected(isSelected(position));
    }

    public void clearSelection() {
        selectedPositions.clear();
    }

    // endregion

}
