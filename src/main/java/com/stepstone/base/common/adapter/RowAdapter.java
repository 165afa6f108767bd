/*
 * ListView adapter that delegates each view to an AdapterRow. Rows live in the rows list, filled
 * by subclasses. Item lookup, view type, enabled state and view creation all forward to the row at
 * the given position, so rows of different layouts can share one list.
 */
package com.stepstone.base.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class RowAdapter<ROW extends AdapterRow> extends BaseAdapter {

    protected List<ROW> rows = new ArrayList<>();

    protected RowAdapter() {}

    public ROW getRow(final int position) {
        return rows.get(position);
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(final int position) {
        // The adapter item is the row's wrapped item, not the row itself.
        return getRow(position).getItem();
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public int getItemViewType(final int position) {
        return getRow(position).getViewType();
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // The row inflates or recycles convertView and binds its own item.
        return getRow(position).inflateView(convertView, parent);
    }

    @Override
    public boolean isEnabled(final int position) {
        return getRow(position).isEnabled();
    }

}
