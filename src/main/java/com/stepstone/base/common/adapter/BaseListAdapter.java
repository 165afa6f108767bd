/*
 * Adapter for a ListView in which every item uses one layout. getView inflates a view only when
 * none is recycled, otherwise it reuses the holder kept in the view's tag. It then binds the item
 * at that position through the subclass's bindHolder. Count, item and id all read straight from
 * the held list.
 */
package com.stepstone.base.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Class that takes care of getting and recycling list of items from listView
 */
public abstract class BaseListAdapter<ITEM, HOLDER> extends BaseAdapter {

    private int layoutId;
    protected List<ITEM> items;

    /**
     * A null list or a zero layout id is rejected at construction, so getCount and getView can
     * rely on both.
     */
    public BaseListAdapter(List<ITEM> items, int layoutId) {
        if (items == null) {
            throw new IllegalArgumentException("listItem can't be null");
        }
        if (layoutId == 0) {
            throw new IllegalArgumentException("itemLayoutId can't be 0");
        }
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final Context context = parent.getContext();
        HOLDER holder;

        //make new one if needed
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);

            holder = createHolder(convertView);
        } else {
            // A recycled view carries the holder stored at the end of an earlier getView, so no
            // view lookups are repeated.
            holder = (HOLDER) convertView.getTag();

        }
        bindHolder(holder, getItem(position), context, position);
        convertView.setTag(holder);
        return convertView;
    }

    protected abstract HOLDER createHolder(View view);

    protected abstract void bindHolder(HOLDER holder, ITEM item, Context context, final int position);

    public List<ITEM> getItems() {
        return items;
    }

    /**
     * The list is swapped without calling notifyDataSetChanged, so callers must notify the
     * ListView themselves.
     */
    public void setItems(final List<ITEM> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ITEM getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id changes whenever items are inserted or removed before
        // it.
        return position;
    }

}
