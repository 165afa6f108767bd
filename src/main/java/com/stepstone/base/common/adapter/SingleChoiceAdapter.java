/*
 * Single-choice list whose element 0 is a header that stands for "nothing chosen". The choice is
 * one position in the full list, where 0 means the header. setItems rebuilds the list with the
 * header first and re-finds the previous choice by item equality. A click simply moves the choice
 * to the clicked position.
 */
package com.stepstone.base.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.stepstone.base.common.component.SCSingleChoiceItem;

import java.util.ArrayList;
import java.util.List;

import app.resources10.LayoutIds;

public abstract class SingleChoiceAdapter<T> extends HeaderListAdapter<T, SCSingleChoiceItem> {

    /**
     * Starts at 0, so a new adapter has the header selected.
     */
    private int selectedPosition;

    @Override
    public void setItems(List<T> items) {
        List<T> newItems = new ArrayList<>();
        newItems.add(header);
        newItems.addAll(items);


        // Read before applyItems because selectedPosition refers to the old list. Resetting to 0
        // leaves the header selected when the old item is gone.
        List<T> selectedItems = getSelectedItems();
        applyItems(newItems);
        selectedPosition = 0;
        setSelectedItems(selectedItems);
    }

    // region Selection

    @Override
    public List<T> getSelectedItems() {
        List<T> selectedItems = new ArrayList<>();
        if (selectedPosition > 0) {
            // Header selection yields an empty list rather than the header item.
            selectedItems.add(getItem(selectedPosition));
        }
        return selectedItems;
    }

    @Override
    public void setSelectedItems(final List<T> items) {
        List<T> currentItems = getItems();
        for (int i = 0, size = currentItems.size(); i < size; i++) {
            if (items.contains(currentItems.get(i))) {
                // Only the first matching item is taken; i+1 skips the header. Example: new
                // [H,x,y] with old choice y gives i=1, so position 2.
                selectedPosition = i + 1;
                break;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicking the header stores 0, which clears the choice.
        setSelected(position);
        notifyDataSetChanged();
    }

    public SingleChoiceAdapter(T header) {
        super(header, LayoutIds.sc_dialog_listitem_singlechoice);
    }

    @Override
    protected void bindHolder(final ItemHolder<SCSingleChoiceItem> holder, final T item, final Context context, final int position) {
        holder.view.setChecked(isSelected(position));
    }

    public boolean isSelected(final int position) {
        return selectedPosition == position;
    }

    public void setSelected(final int position) {
        selectedPosition = position;
    }

    // endregion

}
