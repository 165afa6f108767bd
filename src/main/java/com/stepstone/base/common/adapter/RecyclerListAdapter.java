/*
 * Keeps a non-null list of items for a RecyclerView and exposes count, lookup and replacement.
 * Subclasses create and bind the view holders. setItems swaps the list and refreshes the whole
 * view.
 */
package com.stepstone.base.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.core.util.Preconditions;

/**
 * Adapter that keeps a list of items for a RecyclerView
 */
public abstract class RecyclerListAdapter<ITEM, HOLDER extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<HOLDER> {

    protected List<ITEM> items;

    public RecyclerListAdapter(final List<ITEM> itemList) {
        this.items = Preconditions.checkNotNull(itemList, "itemList can't be null");
    }

    public void setItems(final List<ITEM> items) {
        this.items = Preconditions.checkNotNull(items, "itemList can't be null");
        // A full refresh is issued because no per-item change information is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public ITEM getItem(final int position) {
        return items.get(position);
    }

    public List<ITEM> getItems() {
        return items;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

}
